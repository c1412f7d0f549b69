/*
 * Speedometer dial. setSpeed rotates a needle sprite, and update shows a flash sprite while the
 * car's speed is more than 0.5 above the game's limit. setTachoNeedleSprite must be called before
 * setSpeed, because setSpeed uses the needle.
 */
package de.elvimex.continental.distancegame.entities;

import de.elvimex.continental.distancegame.controller.Game;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;

public class Tacho extends GameObject {

    protected Sprite tachoNeedle;

    protected Sprite blitz;


    public Tacho(float _x, float _y, Sprite _sprite, Sprite _blitz, Game _game) {
        super(_sprite, _game);
        this.x = _x;
        this.y = _y;
        this.v_y = 0;
        this.v_x = 0;
        // This constructor needs non-null sprite and flash sprites.
        _sprite.setX(x);
        _sprite.setY(y);

        this.blitz = _blitz;
        // The flash is placed 38 units left of and 43 units above the dial, and starts hidden.
        blitz.setX(x - 38);
        blitz.setY(y - 43);
        blitz.setVisible(false);
    }


    /**
     * This constructor leaves blitz null, so update returns at once for such a dial.
     */
    public Tacho(Sprite _sprite, Game _game) {
        super(_sprite, _game);
        this.v_y = 0;
        this.v_x = 0;
    }


    @Override
    public void update() {
        // A dial built without a flash sprite has no flash to show.
        if (blitz == null) {
            return;
        }
        // show the speed camera flash while above the limit
        if (this.game.getCar().getSpeed() > this.game.getSpeedLimit() + 0.5) {
            // For example, with a limit of 50, a speed of 50.4 keeps the flash hidden and 50.6
            // shows it.
            blitz.setVisible(true);
        } else {
            blitz.setVisible(false);
        }
    }


    public void setTachoNeedleSprite(Sprite _needle) {
        this.tachoNeedle = _needle;
        // The needle is centred on the dial, shifted 15 units left and 10 below the dial's y, and
        // starts at 250 degrees. This needs a non-null dial sprite.
        tachoNeedle.setX((sprite.getX() + sprite.getWidth() / 2) - 15);
        tachoNeedle.setY(this.y + 10);
        tachoNeedle.setRotation(250);
    }

    public IEntity getTachoNeedleSprite() {
        return this.tachoNeedle;

    }


    public void setSpeed(int speed) {
        // Rotation is (speed + 250) * 0.98, so a speed of 0 gives 245 degrees and a speed of 50
        // gives 294.
        this.tachoNeedle.setRotation((speed + 250) * 0.98f);

    }

    public Sprite getAlert() {
        return this.blitz;
    }

}
