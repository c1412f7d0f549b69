/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.entity;

/**
 * Position, size, rotation, scale, visibility and z index of a scene element.
 */
public class Entity implements IEntity {

    protected float mX;
    protected float mY;
    protected float mWidth;
    protected float mHeight;
    /**
     * Rotation and scale are only stored in this stub; AndEngine also applies them to the entity's
     * transform when drawing, which nothing here does.
     */
    protected float mRotation;
    protected float mScaleX = 1;
    protected float mScaleY = 1;
    protected boolean mVisible = true;
    protected int mZIndex;
    protected IEntity mParent;

    public Entity(float _x, float _y, float _width, float _height) {
        mX = _x;
        mY = _y;
        mWidth = _width;
        mHeight = _height;
    }

    public float getX() {
        return mX;
    }

    public void setX(float _x) {
        mX = _x;
    }

    public float getY() {
        return mY;
    }

    public void setY(float _y) {
        mY = _y;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setRotation(float _rotation) {
        mRotation = _rotation;
    }

    public void setScale(float _scale) {
        setScale(_scale, _scale);
    }

    public void setScale(float _scaleX, float _scaleY) {
        mScaleX = _scaleX;
        mScaleY = _scaleY;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean _visible) {
        mVisible = _visible;
    }

    @Override
    public int getZIndex() {
        return mZIndex;
    }

    public void setZIndex(int _zIndex) {
        mZIndex = _zIndex;
    }

    @Override
    public boolean hasParent() {
        return mParent != null;
    }

    @Override
    public void setParent(IEntity _parent) {
        mParent = _parent;
    }
}
