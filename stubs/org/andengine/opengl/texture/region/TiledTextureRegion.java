/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.opengl.texture.region;

/**
 * An image cut into tiles of equal width, laid left to right.
 */
public class TiledTextureRegion extends TextureRegion {

    private final int mTileCount;

    public TiledTextureRegion(float _width, float _height, int _tileCount) {
        super(_width, _height);
        mTileCount = _tileCount;
    }

    public int getTileCount() {
        return mTileCount;
    }

    public float getTileWidth() {
        return getWidth() / mTileCount;
    }
}
