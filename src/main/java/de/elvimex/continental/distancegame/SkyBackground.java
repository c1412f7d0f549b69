/*
 * Keeps a sky sprite at the view's left edge and moves it vertically according to brightness.
 */
package de.elvimex.continental.distancegame;

import de.elvimex.continental.distancegame.controller.Game;
import de.elvimex.continental.distancegame.entities.GameObject;

import org.andengine.entity.sprite.Sprite;

public class SkyBackground extends GameObject
{
    private float brightness;
    public SkyBackground(float _x, float _y, float _rotation, Sprite _sprite, Game _game)
    {
        super(_x,_y,_rotation,_sprite,_game);
    }

    public SkyBackground(Sprite _sprite, Game _game)
    {
        super(_sprite,_game);
    }

    public SkyBackground(float _x, float _y, float _rotation, Sprite _sprite, Game _game, float _brightness)
    {
        super(_x,_y,_rotation,_sprite,_game);
        brightness=_brightness;
    }

    @Override
    public void update(float centerX,float width, float xmin)
    {
        x=centerX-(width/2);
        // Brightness 1 gives y 0, 0.5 gives -794 and 0 gives -1588; the first two constructors
        // leave brightness at 0 until setBrightness is called.
        y=-1588.0f*(1-brightness);
    }

    public void setBrightness(float _brightness)
    {
        brightness=_brightness;
    }


}
