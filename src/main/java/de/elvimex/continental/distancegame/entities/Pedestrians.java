/*
 * Pedestrian at a crossing that scores the player by how the car approaches it. It has three
 * sprites, indexes 0 to 2, in the sprites list. update records which ones should be shown in
 * setAttached, and drawWithScene then attaches or detaches them so the scene matches. setX places
 * the pedestrian again, shows sprite 0 and clears the hit and brake state.
 */
package de.elvimex.continental.distancegame.entities;

import de.elvimex.continental.distancegame.controller.Game;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Pedestrians extends GameObject {

    /**
     * setSprites must supply at least three sprites before drawWithScene runs, because
     * drawWithScene positions indexes 0 to 2 every time.
     */
    protected ArrayList<Sprite> sprites;
    protected int hitState = 0;
    protected int brakeCount = 0;
    /**
     * spriteAttached records which sprites are actually in the scene, while setAttached records
     * which ones should be. drawWithScene brings the two into line.
     */
    protected int[] spriteAttached;
    protected int[] setAttached;


    public Pedestrians(float _x, float _y, Sprite _sprite, Game _game) {
        super(_sprite, _game);

        this.x = _x;
        this.y = _y;
        this.v_y = 0;
        this.v_x = 0;
        this.sprite = _sprite;
        spriteAttached = new int[]{0, 0, 0};
        setAttached = new int[]{0, 0, 0};

    }


    public Pedestrians(Sprite _sprite, Game _game) {
        super(_sprite, _game);
        this.v_y = 0;
        this.v_x = 0;
        this.v_y = 0;
        this.v_x = 0;
        // This constructor builds four-entry arrays, but only the first three entries are ever
        // read, since the loops stop at 3.
        spriteAttached = new int[]{0, 0, 0, 0};
        setAttached = new int[]{0, 0, 0, 0};
    }


    @Override
    public void reset() {
        this.hitState = 0;
        this.brakeCount = 0;
    }

    @Override
    public void update() {

        // The base sprite is dereferenced without a check, so this needs a non-null sprite.
        sprite.setX(x);
        sprite.setY(y);

        // hitState 0 means not yet decided, 1 means hit and 2 means the car stopped successfully.
        // Only reset and setX set it back to 0.
        if (hitState == 0) {
            float _xDif = game.getCar().x - this.x;
            // car braked to a stop in front of the crossing
            if (_xDif <= -340 && _xDif >= -550 && game.getCar().getVelocity() < 0.5) {
                // brakeCount counts frames spent stopped inside the window. For example, a car at
                // x 1000 and a pedestrian at 1400 give _xDif -400, which is in range. At frame 20
                // the view switches to sprite 1; at frame 60 all sprites are hidden and 1000
                // points are awarded.
                brakeCount++;
                if (brakeCount == 20) {
                    setAttached[0] = 0;
                    setAttached[2] = 0;
                    setAttached[1] = 1;
                }
                if (brakeCount == 60) {
                    setAttached[0] = 0;
                    setAttached[2] = 0;
                    setAttached[1] = 0;
                    hitState = 2;
                    game.addPoints(1000, true);
                    game.showTime(5);
                    game.successSound();
                }
            }
            // car reached the pedestrian
            if (_xDif > -340 && _xDif < -200) {
                // This window starts just past -340, so it never overlaps the braking window. A
                // car at _xDif -300 costs 1000 points and switches to sprite 2.
                game.addPoints(-1000, true);
                game.errorSound();
                hitState = 1;
                setAttached[0] = 0;
                setAttached[2] = 1;
                setAttached[1] = 0;

            }
        }

    }

    protected void checkCollide() {


    }

    @Override
    public void drawWithScene(Scene _scene) {
        // A sprite is attached only when it is wanted but missing, and detached only when it is
        // present but unwanted. The helpers check the same condition again.
        for (int i = 0; i < 3; i++) {
            if (spriteAttached[i] == 0 && setAttached[i] == 1) {
                attachSprite(i, _scene);
            }
            if (spriteAttached[i] == 1 && setAttached[i] == 0) {
                detachSprite(i, _scene);
            }
        }
        // All three sprites follow the position, 130 units above y, whether or not they are
        // attached.
        sprites.get(0).setX(x);
        sprites.get(0).setY(y - 130);
        sprites.get(1).setX(x);
        sprites.get(1).setY(y - 130);
        sprites.get(2).setX(x);
        sprites.get(2).setY(y - 130);

    }


    @Override
    public void setX(float _x) {
        // Moving the pedestrian also rearms it: sprite 0 is requested and hitState and brakeCount
        // start over.
        this.x = _x;
        setAttached[0] = 1;
        setAttached[1] = 0;
        setAttached[2] = 0;
        this.hitState = 0;
        this.brakeCount = 0;
    }


    private void detachSprite(int _spriteNum, Scene _scene) {
        if (spriteAttached[_spriteNum] == 1) {
            _scene.detachChild(sprites.get(_spriteNum));
            spriteAttached[_spriteNum] = 0;
        }
    }

    private void attachSprite(int _spriteNum, Scene _scene) {
        if (spriteAttached[_spriteNum] == 0) {
            _scene.attachChild(sprites.get(_spriteNum));
            // The z-index is set after attaching, and sortChildren is needed for the new order to
            // take effect.
            sprites.get(_spriteNum).setZIndex(5);
            spriteAttached[_spriteNum] = 1;
            _scene.sortChildren();
        }
    }

    public ArrayList<Sprite> getSprites() {
        return sprites;
    }

    public void setSprites(ArrayList<Sprite> _sprites) {
        this.sprites = _sprites;
    }
}
