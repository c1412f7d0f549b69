/*
 * Roadside speed sign that shows one tile of an animated sprite, chosen by its limit, and scrolls
 * with parallax. update(centerX, width, xMin) works out a horizontal offset from the view's left
 * edge, and drawWithScene adds that offset to x when placing the sprite.
 */
package de.elvimex.continental.distancegame.entities;

import de.elvimex.continental.distancegame.controller.Game;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class Sign extends GameObject {


    protected float xAdd;
    /**
     * setTempoLimit changes this value but not the tile that was chosen in the constructor.
     */
    private int tempoLimit = 30;
    private float parallax;

    public Sign(float _x, float _y, float _rotation, Sprite _sprite, Game _game, int limit, float _parallax) {
        super(_x, _y, _rotation, _sprite, _game);
        this.tempoLimit = limit;
        this.parallax = _parallax;
        int index = 0;
        // Limits 30, 50, 70 and 100 map to tiles 0 to 3, and -1 and -2 map to tiles 4 and 5. Any
        // other value leaves tile 0. The sprite must be an AnimatedSprite or the cast fails.
        switch (limit) {
            case 30:
                index = 0;
                break;
            case 50:
                index = 1;
                break;
            case 70:
                index = 2;
                break;
            case 100:
                index = 3;
                break;
            case -1:
                index = 4;
                break;
            case -2:
                index = 5;
                break;
        }
        ((AnimatedSprite) sprite).setCurrentTileIndex(index);

    }


    public int getTempoLimit() {
        return this.tempoLimit;
    }

    public void setTempoLimit(int limit) {
        this.tempoLimit = limit;
    }


    /**
     * This is empty on purpose, so the sign moves only through the three-argument update.
     */
    @Override
    public void update() {

    }

    @Override
    public void update(float centerX, float width, float xMin) {
        // parallax offset relative to the left edge of the view
        float startPosition = centerX - width / 2;
        // Example: centerX 600 and width 800 give startPosition 200, and parallax 0.5 gives xAdd
        // 100.
        xAdd = parallax * (startPosition);

    }

    @Override
    public void drawWithScene(Scene _scene) {
        // Only x is shifted by the parallax offset; y stays fixed.
        sprite.setX(x + xAdd);
        sprite.setY(y);
    }

}
