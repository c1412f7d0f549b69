/*
 * Moves a text label upward by speed pixels per update once start() is called. When it rises above
 * y 0, it asks the game to hide it and stops moving. draw only copies x and y to the text. The
 * text must not be null, because the constructor positions it.
 */
package de.elvimex.continental.distancegame.entities;

import de.elvimex.continental.distancegame.controller.Game;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;

public class FloatingValue extends GameObject
{
    private Text text;
    private boolean animate=false;
    private float speed=2.5f;


    public FloatingValue(float _x, float _y, Text _text, Game _game)
    {
        super(_x, _y, 0, null, _game);
        text=_text;
        text.setX(_x);
        text.setY(_y);
    }

    @Override
    public void update()
    {
        if (animate)
            y -= speed;
    }

    @Override
    public void draw()
    {
        if (text != null)
        {
            text.setX(x);
            text.setY(y);
        }
    }

    @Override
    public void drawWithScene(Scene _scene)
    {
        // The check runs before draw, so the last position above y 0 is still applied to the text.
        if      (y < 0)
        {
            game.hideFloatingValue(this);
            animate=false;
        }
        draw();

    }

    public Text getText()
    {
        return text;
    }

    public void start()
    {
        animate=true;
    }

    public void stop()
    {
        animate=false;
    }

    public void setSpeed(float _speed)
    {
        speed=_speed;

    }

}
