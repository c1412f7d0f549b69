/*
 * Base game entity that holds a position, velocity, acceleration, a sprite and the Game reference,
 * and gives defaults that subclasses override. Each object has two update entry points:
 * update(centerX, width, xMin) forwards to update(), which does nothing here. drawWithScene only
 * calls draw, which copies x and y onto the sprite. reset is also a no-op in this class.
 */
package de.elvimex.continental.distancegame.entities;

import de.elvimex.continental.distancegame.controller.Game;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class GameObject {

    public Sprite tempSprite;
    public float x = 0;
    public float y = 0;
    public float z = 0;
    public float x_old = 0;
    public float y_old = 0;
    public float z_old = 0;
    protected float v = 0;
    protected float v_x = 0;
    protected float v_y = 0;
    protected float rotation = 0;
    /**
     * These defaults stay in place when the two-argument constructor is used, or when the
     * five-argument constructor gets a null sprite.
     */
    protected int spriteOffsetX = 32;
    protected int spriteOffsetY = 16;
    protected float acceleration = 0;
    protected Sprite sprite;
    protected Game game;


    public GameObject(float _x, float _y, float _rotation, Sprite _sprite, Game _game) {
        this.sprite = _sprite;
        this.x = _x;
        this.y = _y;
        this.game = _game;
        this.rotation = _rotation;
        if (sprite != null) {
            // The offsets come from the sprite size. For example, a 64 by 40 sprite gives offset X
            // 32 and offset Y 30, since 40 * 0.75 = 30.
            this.spriteOffsetX = (int) (this.sprite.getWidth() * 0.5f);
            this.spriteOffsetY = (int) (this.sprite.getHeight() * 0.75f);
        }
    }

    public GameObject(Sprite _sprite, Game _game) {
        this.sprite = _sprite;
        this.game = _game;

    }

    public Sprite getSprite() {
        return sprite;
    }

    public void drawWithScene(Scene _scene) {
        draw();
    }

    public void draw() {

        // Without a sprite there is nothing to place, so draw does nothing.
        if (sprite != null) {
            sprite.setX(x);
            sprite.setY(y);
        }
    }

    public void update() {

    }

    public void setX(float _x) {
        this.x = _x;

    }

    public void setY(float _y) {
        this.y = _y;
    }

    /**
     * The view arguments are ignored here; subclasses such as the parallax ones override this to
     * use them.
     */
    public void update(float centerX, float width, float xMin) {
        update();
    }

    public float getVelocity() {
        return this.v;
    }

    public void setVelocity(float _velocity) {
        this.v = _velocity;

    }

    public float getAcceleration() {
        return this.acceleration;
    }

    public void setAcceleration(float _acceleration) {
        this.acceleration = _acceleration;

    }

    public void reset() {
    }

}
