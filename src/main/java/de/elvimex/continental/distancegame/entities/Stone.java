/*
 * Obstacle made of two stone pieces, one at x1/y1 and one at x2/y2. The pieces use sprites 0 and 2
 * at first, and sprites 1 and 3 once the car has been stopped for 20 frames. update judges braking
 * and collision while hitState is 0, and moves both pieces in flight after a hit. drawWithScene
 * attaches or detaches sprites to match setAttached and positions them. setX places the pieces
 * again and rearms the stone.
 */
package de.elvimex.continental.distancegame.entities;

import android.util.Log;

import de.elvimex.continental.distancegame.controller.Game;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Stone extends GameObject {


    /**
     * hitState 0 means waiting, 1 means the pieces are flying after a hit, 2 means stopped
     * successfully and 5 means the pieces fell off screen.
     */
    protected int hitState = 0;
    protected float y1;
    protected float y2;
    protected float v_x1;
    protected float v_x2;
    protected int brakeCount = 0;
    protected ArrayList<Sprite> sprites;
    protected Sprite successBall;
    protected int[] spriteAttached;
    protected float v_y1;
    protected float v_y2;
    protected int[] setAttached;
    protected float x2;
    protected float x1;

    public Stone(float _x, float _y, Sprite _sprite, Game _game) {
        super(_sprite, _game);

        this.x = _x;
        this.y = _y;
        // -500 parks both pieces off screen until setX places them.
        this.x2 = -500;
        this.x1 = -500;
        v_y = 0;
        v_x = 0;
        spriteAttached = new int[]{0, 0, 0, 0};
        // The arrays have four entries, one for each of the four sprites.
        setAttached = new int[]{0, 0, 0, 0};

    }

    public Stone(Sprite _sprite, Game _game) {
        super(_sprite, _game);
        v_y = 0;
        v_x = 0;
        this.x2 = -500;
        this.x1 = -500;
        v_y = 0;
        v_x = 0;
        spriteAttached = new int[]{0, 0, 0, 0};
        setAttached = new int[]{0, 0, 0, 0};

    }


    @Override
    public void update() {

        // stones fly away after being hit until they fall off screen
        if (hitState == 1) {
            // Horizontal speed drops by 1% each frame, while vertical speed grows by 0.15 and
            // 0.25, so the two pieces fall along different arcs.
            x1 += v_x1;
            x2 += v_x2;
            v_x1 *= 0.99;
            v_x2 *= 0.99;
            v_y1 += 0.15;
            v_y2 += 0.25;
            y1 += v_y1;
            y2 += v_y2;
            // The stone finishes only when both pieces are below 550; then they are parked off
            // screen again.
            if (y1 > 550 && y2 > 550) {
                hitState = 5;
                this.x1 = -500;
                this.x2 = -500;
            }
        }

        if (hitState == 0) {

            float _xDif = game.getCar().x - this.x;

            // The braking window runs from -650 to -380. For example, a car at 500 and a stone at
            // 1000 give _xDif -500, which is inside it.
            if (_xDif <= -380 && _xDif >= -650 && game.getCar().getVelocity() < 0.5) {

                brakeCount++;
                // At frame 20 pieces 0 and 2 are swapped for 1 and 3. At frame 40 those are hidden
                // as well, 1000 points are awarded, and hitState 2 stops any further checks.
                if (brakeCount == 20) {
                    setAttached[0] = 0;
                    setAttached[2] = 0;
                    setAttached[1] = 1;
                    setAttached[3] = 1;
                }

                if (brakeCount == 40) {
                    game.addPoints(1000, true);
                    game.showTime(5);
                    game.successSound();
                    setAttached[1] = 0;
                    setAttached[3] = 0;
                    hitState = 2;

                }


                Log.d("brake", Float.toString(_xDif));


            }

            checkCollide();

        }


    }

    protected void checkCollide() {

        float _xDif = game.getCar().x - this.x;


        // The window starts just past -380, next to the braking window. At car velocity 10, piece
        // one gets 12 across and -0.4 up, and piece two gets 10 across and -0.1 up.
        if (_xDif > -380 && _xDif < -200) {
            Log.d("distance Col", Float.toString(_xDif));

            hitState = 1;
            game.addPoints(-1000, true);
            game.hitStone();

            this.v_x1 = game.getCar().getVelocity() * 1.2f;
            this.v_x2 = game.getCar().getVelocity() * 1.0f;

            this.v_y1 = -game.getCar().getVelocity() * 0.04f;
            this.v_y2 = -game.getCar().getVelocity() * 0.01f;

        }

    }

    @Override
    public void drawWithScene(Scene _scene) {

        for (int i = 0; i < 4; i++) {
            if (spriteAttached[i] == 0 && setAttached[i] == 1) {
                attachSprite(i, _scene);
            }
            if (spriteAttached[i] == 1 && setAttached[i] == 0) {
                detachSprite(i, _scene);
            }
        }


        // Positions are written only while brakeCount is below 40, and from frame 20 on they go to
        // the second pair of sprites.
        if (brakeCount < 40) {
            if (brakeCount >= 20) {
                sprites.get(1).setX(x1);
                sprites.get(1).setY(y1);
                sprites.get(3).setX(x2);
                sprites.get(3).setY(y2);
            } else {
                sprites.get(0).setX(x1);
                sprites.get(0).setY(y1);
                sprites.get(2).setX(x2);
                sprites.get(2).setY(y2);
            }
        }

    }


    @Override
    public void setX(float _x) {
        this.x = _x;

        // The pieces start 60 and 20 units left of x, at the current y, so y must already be set
        // before setX is called.
        this.x1 = _x - 60;
        this.x2 = _x - 20;
        this.y1 = this.y;
        this.y2 = this.y;

        setAttached[0] = 1;
        setAttached[2] = 1;
        setAttached[1] = 0;
        setAttached[3] = 0;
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
            // Z-index 10 draws the stones above the pedestrians, which use 5.
            sprites.get(_spriteNum).setZIndex(10);
            Log.d("setDepth", "setDepth");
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
