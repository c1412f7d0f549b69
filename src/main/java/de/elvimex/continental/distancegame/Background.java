/*
 * Builds a scrolling background from texture tiles laid side by side in the sequence given by
 * order. Each frame it shows up to six tiles, starting with the one under the view's left edge.
 * initSprites creates the sprites, at most nine per texture index, and records where every tile
 * starts. update hides all sprites and treats them as a pool per texture. It finds the tile
 * holding the left edge, shifted by the parallax offset, then takes a sprite from the pool for
 * each following tile, places it and shows it. Only the three-argument update does any work.
 */
package de.elvimex.continental.distancegame;

import de.elvimex.continental.distancegame.controller.Game;
import de.elvimex.continental.distancegame.entities.GameObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Background extends GameObject
{
    /**
     * Indexed by texture index; each list holds the sprites made for that texture and is the pool
     * that update hands out again every frame.
     */
    protected List<List<Sprite>> allSprites;
    /**
     * Every created sprite in creation order; this is the list getSprites returns for attaching to
     * the scene.
     */
    protected List<Sprite> sprites;
    protected float[] tileStartX;
    protected float parallax=0;
    /**
     * Texture index of each tile from left to right; each value must be between 0 and
     * maxTextureIndex, or allSprites.get throws.
     */
    protected int[] order;
    protected int maxTextureIndex;


    public Background(float _x, float _y, float _rotation, List<TextureRegion> _regions, Game _game, int[] _order,VertexBufferObjectManager vertexBufferObjectManager,float _parallax, int _maxTextureIndex)
    {
        // The superclass gets a null sprite, because the tiles are the separate sprites kept in
        // the lists below.
        super(_x,_y,_rotation,null,_game);
        x=_x;
        y=_y;
        rotation=_rotation;
        game=_game;
        order=_order;
        parallax=_parallax;
        maxTextureIndex=_maxTextureIndex;

        // Must come after the assignments, because initSprites reads order, y and maxTextureIndex.
        initSprites(_regions, vertexBufferObjectManager);

    }

    private void initSprites(List<TextureRegion> regions, VertexBufferObjectManager vertexBufferObjectManager)
    {
        this.sprites=new ArrayList<Sprite>();
        allSprites=new ArrayList<List<Sprite>>();
        // tileStartX[i] is the x where the i-th tile starts. With order {0,1,0} and widths 100
        // and 120 it holds 0, 100, 220.
        tileStartX=new float[order.length];
        int counter=0;
        float currentX=0;

        //init arrays
        for (int i=0;i<=maxTextureIndex;i++)
        {
            allSprites.add(new ArrayList<Sprite>());
        }

        //create sprites and put them into the corresponding arrays
        for (int s : order)
        {
            List<Sprite> mySprites=allSprites.get(s);
            tileStartX[counter]= currentX;
            // A texture stops getting new sprites at nine, which still covers six visible tiles of
            // the same texture; further tiles only add the first sprite's width.
            if (mySprites.size()<9)
            {
                // A texture index without a region creates no sprite and adds no width, so the
                // next tile starts at the same x.
                if (s < regions.size())
                {
                    Sprite temp = new Sprite(0, y, regions.get(s), vertexBufferObjectManager);

                    mySprites.add(temp);
                    currentX+=temp.getWidth();

                    this.sprites.add(temp);

                }
            }
            else
            {
                currentX+=mySprites.get(0).getWidth();

            }
            counter++;
        }

        // Lays out the first tiles for a view centered at 0 with width 0, so the tiles from x 0
        // show before the first real update.
        update(0,0,0);
    }

    @Override
    public void update()
    {
    }


    @Override
    public void update(float centerX,float width, float xmin)
    {
        // Free sprites per texture for this frame, rebuilt on every call so that any sprite can
        // move to a different tile.
        List<Stack<Sprite>> freeSprites=new ArrayList<Stack<Sprite>>();

        //first, all textures have to be invisible
        for(int i=0;i<allSprites.size();i++)
        {
            Stack<Sprite> mySprites=new Stack<Sprite>();
            for (Sprite s : allSprites.get(i))
            {
                s.setVisible(false);
                mySprites.add(s);
            }
            freeSprites.add(mySprites);
        }

        int counter=0;
        int startIndex=-1;
        boolean found=false;

        // Left edge of the view in world x; for example, center 1400 and width 800 give 1000.
        float startPosition=centerX-width/2;

        // The parallax offset is added to every tile start. With parallax 0.5 and a view starting
        // at 1000, tiles shift by 500 and scroll at half the camera speed.
        float parallaxOffset=startPosition*parallax;
        if (parallax!=0)
        {
            // Only adjacent pairs of starts are tested, so a left edge before the first start or
            // past the last start finds nothing and every sprite stays hidden.
            for (counter=0;counter<tileStartX.length-1 && !found;counter++)
            {
                if (startPosition>=tileStartX[counter]+parallaxOffset &&
                        startPosition<=tileStartX[counter+1]+parallaxOffset)
                {
                    startIndex=counter;
                    found=true;
                }

            }
        }
        else
            for (counter=0;counter<tileStartX.length-1 && !found;counter++)
            {
                if (startPosition>=tileStartX[counter] &&
                        startPosition<=tileStartX[counter+1])
                {
                    startIndex=counter;
                    found=true;
                }

            }
        if (startIndex>=0)
        {
            // Shows the start tile and the five after it, skipping indices past the end of order.
            for (counter=startIndex;counter<startIndex+6;counter++)
            {
                // A tile whose texture has no region has no sprite and stays empty.
                if (counter<order.length && !freeSprites.get(order[counter]).isEmpty())
                {
                    Sprite s=freeSprites.get(order[counter]).pop();


                    if (parallax!=0)
                        s.setX(tileStartX[counter]+parallaxOffset);
                    else
                        s.setX(tileStartX[counter]);

                    s.setVisible(true);
                }
            }
        }
    }

    @Override
    public void drawWithScene(Scene _scene) {
        // The constructor passes a null sprite, so this does something only if a sprite is set
        // later.
        if (sprite!=null)
        {
            sprite.setX(x);
            sprite.setY(y);
        }
    }

    @Override
    public Sprite getSprite()
    {
        // The first tile sprite, or null when no tile had a region.
        return sprites.size()>0?sprites.get(0) : null;
    }

    public List<Sprite> getSprites()
    {
        return sprites;
    }

    /**
     * centerX is ignored, and the result is the same list that getSprites() returns.
     */
    public List<Sprite> getSprites(float centerX)
    {
        return sprites;
    }


    /**
     * Takes effect on the next update; the stored tile starts are not recomputed.
     */
    public void setParallax(float _x)
    {
        parallax=_x;
    }


}
