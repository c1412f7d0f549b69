/*
 * Moves the player's car along x using a velocity that the touch controls steer through
 * acceleration, and turns the driving into points. Each update applies braking, rolling loss and
 * the speed cap, then moves x, updates the braking pitch, turns the wheels and changes the speed
 * score. Ball and Blitzer read its x, velocity, speed and collision points. setTires must be
 * called before the first update.
 */
package de.elvimex.continental.distancegame.entities;

import de.elvimex.continental.distancegame.controller.Game;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Car extends GameObject {

    protected List<Sprite> tires;
    public boolean isBraking=false;
    /**
     * Pitch built up by braking; it is drawn as a body rotation of four times this value.
     */
    protected float nick=0;
    protected float speedScore=0;

    public Car(float _x, float _y, float _rotation, Sprite _sprite, Game _game)
    {
        super(_x,_y,_rotation,_sprite,_game);
        // Only this constructor starts with throttle; the other leaves acceleration as the
        // superclass sets it.
        hitThrottle();
    }

    public Car(Sprite _sprite, Game _game)
    {
        super(_sprite,_game);
        //scale
        sprite.setScale(0.8f);
    }

    @Override
    public void update()
    {
        if (isBraking)
        {
            // Rain halves the braking deceleration, giving -0.09 instead of -0.18.
            if (game.isRaining().booleanValue()==true)
                setAcceleration(-0.09f);
            else
                setAcceleration(-0.18f);


        }

        //add rolling minimum;
        v *= 0.9983f;

        //we can only do negative acceleration, or the maximum speed has not been achieved yet.
        if (acceleration < 0  || game.getSpeedLimit()>getSpeed())
            v += acceleration;
        //velocity needs to be positive
        v = Math.max(0.0f,v);

        x_old=x;
        y_old=y;
        z_old=z;



        // x moves by three quarters of v, so v 10 moves it 7.5 px per frame.
        x += 0.75*v;
        //nickwinkel
        if (acceleration< 0 && v > 0.4f)
            nick+=0.1f;

        // Pitch loses 12% per frame, so under steady braking it settles near 0.73.
        nick *= 0.88;

        rotation+=v;

        int index=0;
        for (Sprite s : tires)
        {
            // Only the first two tires are placed, at 28 and 244 px from the car's x; any others
            // only rotate.
            if (index==0)
            {
                s.setX(x+28);
                s.setY(y+64);

            }
            else if (index==1)
            {
                s.setX(x+244);
                s.setY(y+64);
            }
            s.setRotation(rotation);
            index++;
        }

        float _speeding=getSpeed()-game.getSpeedLimit();
        // Driving more than 0.5 over the limit drains the score, 2 over removes 0.07 per frame;
        // otherwise the score grows by a tenth of v.
        if (_speeding>0.5)
        {
            speedScore-=(5+_speeding)*0.01f;

        }
        else
            speedScore+=v*0.1f;

        // Whole points are passed on once the magnitude exceeds 1 and the fraction stays; floor
        // rounds a negative score down, so -1.3 sends -2 and leaves 0.7.
        if (Math.abs(speedScore)>1)
        {
            game.addPoints((int)Math.floor(speedScore),false) ;
            speedScore-=Math.floor(speedScore);

        }
        if (Math.abs(speedScore)<-1)
        {
            game.addPoints((int)Math.ceil(speedScore),false) ;
            speedScore-=Math.ceil(speedScore);
        }




    }

    /**
     * Four points offset from the car's x and y, truncated to int.
     */
    public int[][] getCollisionPoints()
    {
        int[][] _collisionPoints=new int[4][2];
        _collisionPoints[0][0]=(int)x+260;
        _collisionPoints[0][1]=(int)y + 20;

        _collisionPoints[1][0]=(int)x+260;
        _collisionPoints[1][1]=(int)y - 5;

        _collisionPoints[2][0]=(int)x+140;
        _collisionPoints[2][1]=(int)y - 10;

        _collisionPoints[3][0]=(int)x+100;
        _collisionPoints[3][1]=(int)y - 25;

        return _collisionPoints;
    }

    public void hitBrake()
    {
          isBraking=true;
    }

    public void hitThrottle()
    {
        setAcceleration(0.063f);
        isBraking=false;
    }

    public void setTires(List<Sprite> _tires)
    {
        tires=_tires;
    }



    @Override
    public void drawWithScene(Scene _scene)
    {
        // Only the pitch turns the body; the wheels get their rotation in update.
        sprite.setRotation(nick*4);

        super.draw();
    }

    public float getSpeed()
    {
        // Speed is four times velocity, and it is compared with the speed limit in these units.
        return getVelocity()*4;
    }


}
