/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * An image at a position, as large as its texture region.
 */
public class Sprite extends Entity {

    public Sprite(float _x, float _y, TextureRegion _region, VertexBufferObjectManager _vertexBufferObjectManager) {
        super(_x, _y, _region.getWidth(), _region.getHeight());
    }

    protected Sprite(float _x, float _y, float _width, float _height) {
        super(_x, _y, _width, _height);
    }
}
