/*
 * Traffic light drawn as one tile of an animated sprite, chosen by its state, and scrolled with
 * parallax. A light of type 0 also scores the driver. Stopping in front of it turns it red-yellow
 * and then green, and each change is copied to the connected light. Passing it before it is green
 * costs points once. reset sets it back to red and clears the counters.
 */
package de.elvimex.continental.distancegame.entities;

import de.elvimex.continental.distancegame.controller.Game;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class TrafficLight extends GameObject {
    protected float xAdd;
    /**
     * Counts frames spent stopped inside the braking window.
     */
    int brakeCount = 0;
    private TrafficState state;
    private float parallax;
    private int type;
    private Boolean missed = false;
    /**
     * A type 0 light needs a non-null connected light by the time brakeCount reaches 20.
     */
    private TrafficLight connected;

    public TrafficLight(float _x, float _y, float _rotation, Sprite _sprite, Game _game, float _parallax, TrafficState _state, int _type, TrafficLight _connected) {
        super(_x, _y, _rotation, _sprite, _game);
        state = _state;
        this.parallax = _parallax;
        ((AnimatedSprite) sprite).setCurrentTileIndex(this.state.ordinal());

        this.type = _type;
        if (_connected != null) {
            this.connected = _connected;
        }

    }


    @Override
    public void update(float centerX, float width, float xMin) {
        float startPosition = centerX - width / 2;
        xAdd = parallax * (startPosition);


        if (this.type == 0) {
            // The car's x is compared with twice the light's x. For example, a light at x 1000
            // with the car at 1000 gives _xDif -1000, which is inside the -1400 to -400 window.
            float _xDif = game.getCar().x - this.x * 2;
            if (_xDif <= -400 && _xDif >= -1400 && game.getCar().getVelocity() < 0.5) {
                brakeCount++;

                // At frame 20 the light turns red-yellow, and at frame 50 it turns green and
                // awards points. Both states are copied to the connected light.
                if (brakeCount == 20) {
                    setState(TrafficState.RED_YELLOW);
                    this.connected.setState(state);
                }

                if (brakeCount == 50) {
                    game.showTime(5);
                    game.addPoints(1000, true);
                    game.successSound();
                    setState(TrafficState.GREEN);
                    this.connected.setState(state);
                }
            }
            // passed the light before it turned green
            if (_xDif > -400 && state != TrafficState.GREEN && !missed) {
                // missed keeps the penalty to once, and a light that is already green costs
                // nothing.
                game.errorSound();
                game.addPoints(-1000, true);
                missed = true;
            }

        }

    }

    public void setState(TrafficState _state) {
        this.state = _state;

    }

    /**
     * Cycles the states green, yellow, red, red-yellow and back to green.
     */
    public void setNextState() {
        switch (state) {
            case GREEN:
                state = TrafficState.YELLOW;
                break;
            case RED:
                state = TrafficState.RED_YELLOW;
                break;
            case RED_YELLOW:
                state = TrafficState.GREEN;
                break;
            case YELLOW:
                state = TrafficState.RED;
                break;
        }

    }

    @Override
    public void drawWithScene(Scene _scene) {
        ((AnimatedSprite) sprite).setCurrentTileIndex(this.state.ordinal());
        sprite.setX(x + xAdd);
        sprite.setY(y);
    }

    @Override
    public void reset() {
        this.brakeCount = 0;
        missed = false;
        // Only this light goes back to red; the connected light is not reset here.
        state = TrafficState.RED;
    }

    /**
     * Declaration order matters, because each constant's ordinal is used as its tile index.
     */
    public enum TrafficState {
        RED, // 0
        RED_YELLOW, // 1
        YELLOW, // 2
        GREEN // 3
    }
}
