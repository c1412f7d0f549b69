/*
 * Lays a row of animated rain sprites side by side from the view's left edge and starts all their
 * animations with one shared frame duration. update works out each sprite's x, and drawWithScene
 * applies those positions. setRainSpeed must be called before startRaining for the speed to be
 * used.
 */
package de.elvimex.continental.distancegame;

import de.elvimex.continental.distancegame.controller.Game;
import de.elvimex.continental.distancegame.entities.GameObject;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;

public class Rain extends GameObject
{
    int[] spriteX;
    long rainSpeed;
    List<AnimatedSprite> sprites;

    public Rain(float _x, float _y, float _rotation, AnimatedSprite _sprite, Game _game)
    {
        super(_x,_y,_rotation,_sprite,_game);
    }

    public Rain(float _x, float _y, float _rotation, List<AnimatedSprite> _sprites, Game _game)
    {
        super(_x,_y,_rotation,null,_game);
        spriteX=new int[_sprites.size()];
        y=_y;
        rotation=_rotation;
        game=_game;
        sprites=_sprites;

    }

    @Override
    public void update(float centerX, float width, float xmin)
    {

        // Every sprite is spaced by the width of the first one, so the row only closes up when all
        // sprites have the same width.
        sprite=sprites.get(0);

        // For example, center 1000 and width 800 put the first sprite at 600 and the second at 600
        // plus that width.
        int nextX=(int)(centerX-(width/2));
        for(int i=0;i<sprites.size();i++)
        {
            spriteX[i]=nextX;
            nextX+=sprite.getWidth();
        }


    }

    @Override
    public void drawWithScene(Scene _scene)
    {
        // Only the list constructor sizes spriteX. Until update() runs, every sprite is placed at 0.
        for(int i=0;i<sprites.size();i++)
        {
            sprite=sprites.get(i);
            sprite.setX(spriteX[i]);
        }
    }

    public List<AnimatedSprite> getSprites()
    {
        return sprites;
    }

    public void setRainSpeed(long _millis)
    {
        rainSpeed=_millis;

    }

    public void startRaining()
    {
        for(AnimatedSprite s : sprites)
            s.animate(rainSpeed);

    }

}
