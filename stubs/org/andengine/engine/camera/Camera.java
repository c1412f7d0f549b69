/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/**
 * The part of the scene shown, in scene coordinates.
 */
public class Camera {

    private float mCenterX;
    private float mCenterY;
    private final float mWidth;
    private final float mHeight;
    private HUD mHUD;

    public Camera(float _x, float _y, float _width, float _height) {
        mWidth = _width;
        mHeight = _height;
        setCenter(_x + _width / 2, _y + _height / 2);
    }

    public void setCenter(float _centerX, float _centerY) {
        mCenterX = _centerX;
        mCenterY = _centerY;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getXMin() {
        return mCenterX - mWidth / 2;
    }

    public void setHUD(HUD _hud) {
        mHUD = _hud;
    }
}
