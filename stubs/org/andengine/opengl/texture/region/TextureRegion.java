/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.opengl.texture.region;

/**
 * An image, known by its size.
 */
public class TextureRegion {

    private final float mWidth;
    private final float mHeight;

    public TextureRegion(float _width, float _height) {
        mWidth = _width;
        mHeight = _height;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
