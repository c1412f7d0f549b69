/*
 * Simulates a ball that falls under gravity and bounces on the ground at y 350, and scores the
 * car's behavior around it. If the car strikes the ball, it loses 1000 points and knocks the ball
 * away. If the car instead waits nearly still behind the ball, it earns 1000 points. update
 * advances hitState and drawWithScene acts on it in the scene, so both must run every frame.
 */
package de.elvimex.continental.distancegame.entities;

import android.util.Log;

import de.elvimex.continental.distancegame.controller.Game;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Ball extends GameObject {

    protected Sprite successBall;
    /**
     * -1 waits to be attached, 0 is free, 1 is struck, 2 and 3 show the success sprite, 4 and 5
     * are completed, and 6 and 7 are removed after a strike; drawWithScene moves -1, 2, 4 and 6
     * one step on.
     */
    protected int hitState=0;
    protected int brakeCount=0;
    protected int hitCount=0;


    public Ball(float _x, float _y, Sprite _sprite, Game _game)
    {
        super(_sprite,_game);
        x=_x;
        y=_y;
        v_y=0;
        v_x=0;
        sprite.setScale(0.7f);
    }

    public Ball(Sprite _sprite,Game _game)
    {
        super(_sprite,_game);
        v_y=0;
        v_x = 0;
        sprite.setScale(0.7f);
    }

    @Override
    public void update()
    {
        if (hitState == 0) {
            // Only a free ball loses 5% of its horizontal speed per frame; a struck ball keeps its
            // hit speed.
            v_x *= 0.95f;
        }

        if (hitState==1)
        {
            hitCount++;
            // 250 frames after a strike, the ball is removed.
            if (hitCount==250)
            {
                hitState=6;
            }
        }


        // Gravity and then drag; for example, v_y 0 becomes 0.294 after one frame.
        v_y += 0.3f;
        v_y *= 0.98f;
        x += v_x;
        y += v_y;

        if (y > 350) {
            y = 350;
            // A bounce keeps 80% of the vertical speed, so 10 down becomes 8 up.
            v_y *= -0.80f;
        }

        float _xDif =game.getCar().x - x;

        // The ball must be 295 to 650 px ahead of a nearly stopped car; brakeCount is never
        // cleared when the car leaves this window, so qualifying frames add up.
        if (_xDif <= -295 && _xDif >= -650 && game.getCar().getVelocity()<0.5 && hitState!=1 && hitState < 6 ) {
            brakeCount++;
            if (brakeCount==20)
            {
                hitState=2;
            }
            if (brakeCount==40)
            {
                hitState=4;
                game.addPoints(1000, true);
                game.showTime(5);
                game.successSound();
                Log.d("HITSTATE  = 4",Float.toString(_xDif));

            }
        }
        //If the ball is completely hit, struck or removed, it can't be hit again
        if (hitState!=1 && hitState<4)
            checkCollide();
    }

    protected void checkCollide()
    {
        //calc difference
        float _difX;
        float _difY;

        // The first of the car's four points inside a 40 px box strikes the ball and deducts 1000
        // once; the others and later frames of overlap deduct nothing.
        int[][] _collisionPoints=game.getCar().getCollisionPoints();

        for (int _row=0;_row<4 && hitState!=1;_row++)
        {
            _difX= _collisionPoints[_row][0]-x;
            _difY= _collisionPoints[_row][1]-y;



            //check if collision detect boundaries
            if (Math.abs(_difX) < 40 && Math.abs(_difY) < 40) {
                //is hit
                v_x = game.getCar().getVelocity() * 2.0f;
                // For example, car velocity 5 sends the ball off at v_x 10 and v_y -4, moving
                // upward.
                v_y = -v_x * 0.4f;

                hitState = 1;
                game.addPoints(-1000, true);
                game.hitBall();


            }
        }
    }

    @Override
    public void drawWithScene(Scene _scene)
    {
            // setSuccessSprite must have been called before the first draw.
            successBall.setX(x);
            sprite.setX(x);
            successBall.setY(y);
            sprite.setY(y);

        if (hitState==-1)
        {
            _scene.attachChild(sprite);
            sprite.setZIndex(10);
            hitState=0;
            _scene.sortChildren();
        }
        if (hitState==2)
        {
            _scene.detachChild(sprite);
            _scene.attachChild(successBall);
            successBall.setZIndex(10);
            hitState=3;
            _scene.sortChildren();

        }
        if (hitState==4)
        {
            Log.d("HITSTATE 4","HITSTATE 4");
            _scene.detachChild(successBall);
            hitState=5;

        }
        if (hitState==6)
        {
            _scene.detachChild(sprite);
            hitState=7;
        }

    }

    @Override
    public void setX(float _x)
    {
        x=_x;
        // State -1 makes the next draw attach the sprite again.
        hitState=-1;
        brakeCount=0;
        hitCount=0;
        sprite.setZIndex(10);
    }

    public void setSuccessSprite(Sprite _ball)
    {
        successBall=_ball;
        successBall.setScale(0.7f);
        // Kept off screen until the first draw moves it with the ball.
        successBall.setX(-1000);
    }

    public IEntity getSuccessSprite()
    {
        return successBall;
    }

    @Override
    public void reset()
    {
        // Unlike setX, this goes straight to state 0, so the sprite is not attached again.
        hitState=0;
        brakeCount=0;
        hitCount=0;
    }

}
