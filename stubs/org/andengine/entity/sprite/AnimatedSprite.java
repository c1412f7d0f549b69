/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite showing one tile of its region at a time, as large as one tile.
 */
public class AnimatedSprite extends Sprite {

    private final int mTileCount;
    private int mCurrentTileIndex;
    private long mFrameDuration;

    public AnimatedSprite(float _x, float _y, TiledTextureRegion _region, VertexBufferObjectManager _vertexBufferObjectManager) {
        super(_x, _y, _region.getTileWidth(), _region.getHeight());
        mTileCount = _region.getTileCount();
    }

    public void setCurrentTileIndex(int _index) {
        if (_index < 0 || _index >= mTileCount) {
            throw new IndexOutOfBoundsException("Tile " + _index + " of " + mTileCount);
        }
        mCurrentTileIndex = _index;
    }

    /**
     * Starts the animation at the given milliseconds per tile. Nothing is drawn, so the tile shown
     * stays as set and only isAnimationRunning() changes.
     */
    public void animate(long _frameDurationMillis) {
        mFrameDuration = _frameDurationMillis;
    }

    public boolean isAnimationRunning() {
        return mFrameDuration > 0;
    }
}
