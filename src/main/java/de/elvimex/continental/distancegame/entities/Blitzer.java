/*
 * Acts as the speed camera. When the car is 550 to 650 px behind it and driving more than 0.5 over
 * the limit, it deducts 1000 points and plays a flash. hitState goes from 0 (armed) to 1
 * (flashing, counted by blitzCount) and then to 2, where it stays until reset or setX.
 * drawWithScene turns blitzCount into the flash: a red overlay first, then a white one once the
 * count passes 18. The white overlay is removed when the count drops back to 0.
 */
package de.elvimex.continental.distancegame.entities;

import android.util.Log;

import de.elvimex.continental.distancegame.controller.Game;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Blitzer extends GameObject {

    protected Sprite lightWhite;
    protected Sprite lightRed;
    protected int hitState=0;
    protected int blitzCount=0;
    protected int blitzState=0;


    public Blitzer(float _x, float _y, Sprite _sprite, Game _game)
    {
        super(_sprite,_game);
        x=_x;
        y=_y;
        v_y=0;
        v_x=0;
    }

    public Blitzer(Sprite _sprite,Game _game)
    {
        super(_sprite,_game);
        v_y=0;
        v_x = 0;
    }

    @Override
    public void update()
    {
        //if the actual blitzing is active, nothing else happens
        if (hitState == 0)
            checkBlitz();

        if (hitState==1)
        {
            blitzCount++;
            // The count runs to 31, then returns to 0 and the camera stays disarmed in state 2.
            if (blitzCount>30)
            {
                blitzCount=0;
                hitState=2;
            }

        }

    }

    public void reset()
    {
        hitState=0;
        blitzCount=0;
        blitzState=0;
    }

    @Override
    public void setX(float _x)
    {
        x=_x;
        // Moving the camera arms it again.
        hitState=0;
        blitzCount=0;
        blitzState=0;
    }

    protected void checkBlitz()
    {
        //calc difference

        float _difX;

                _difX= (game.getCar().x-x);

                //check if collision detect boundaries
                if (_difX>-650 && _difX<-550 && game.getCar().getSpeed() > game.getSpeedLimit()+0.5) {
                    //is hit
                    game.hitPhoto();
                    Log.d("blitzerX------","GEBLITZT, " + String.valueOf(game.getCar().getSpeed()) + ",  " + String.valueOf(game.getSpeedLimit()));

                    game.addPoints(-1000,true);

                    hitState=1;


                }

    }

    @Override
    public void drawWithScene(Scene _scene)
    {
        if (sprite!=null)
        {
            sprite.setX(x);
            sprite.setY(y);
        }

        // Runs on the first draw after the count returns to 0 and removes the white overlay.
        if (blitzCount==0 && blitzState!=0)
        {
            blitzState=0;
            _scene.detachChild(lightWhite);
        }


        if (blitzCount>0)
        {


            if (blitzState==0)
            {

                _scene.attachChild(lightRed);
                // Stretches the overlay 280 times in width and 150 times in height.
                lightRed.setScale(280,150);

                blitzState=1;
            }
            if (blitzCount>18 && blitzState==1)
            {
                _scene.attachChild(lightWhite);
                lightWhite.setScale(280,150);
                _scene.detachChild(lightRed);

                blitzState=2;
            }

            if (blitzState==1)
            {
                Log.d("SET BLITZ","SET BLITZ RED");
                // While the flash lasts, the overlay sits 370 px ahead of the car and the camera
                // sprite is placed at the car's x.
                lightRed.setX(game.getCar().x + 370);
                lightRed.setY(200);
                sprite.setX(game.getCar().x);

            }

            if (blitzState==2)
            {
                Log.d("SET BLITZ", "SET BLITZ WHITE");
                lightWhite.setX(game.getCar().x + 370);
                lightWhite.setY(200);
                sprite.setX(game.getCar().x);
            }


        }

    }

    public void setLightSprites(Sprite _lightWhite, Sprite _lightRed)
    {
        lightWhite=_lightWhite;
        lightRed=_lightRed;
    }



}
