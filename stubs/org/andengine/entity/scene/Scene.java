/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.entity.scene;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds its children in drawing order, its update handlers and its touch listener.
 */
public class Scene extends Entity {

    private final List<IEntity> mChildren = new ArrayList<IEntity>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public Scene() {
        super(0, 0, 0, 0);
    }

    public void attachChild(IEntity _entity) {
        mChildren.add(_entity);
        _entity.setParent(this);
    }

    /**
     * Detaching what is not a child changes nothing and returns false.
     */
    public boolean detachChild(IEntity _entity) {
        if (!mChildren.remove(_entity)) {
            return false;
        }
        _entity.setParent(null);
        return true;
    }

    /**
     * Orders the children by z index; children with the same index keep their order.
     */
    public void sortChildren() {
        Collections.sort(mChildren, new Comparator<IEntity>() {
            @Override
            public int compare(IEntity _a, IEntity _b) {
                return Integer.compare(_a.getZIndex(), _b.getZIndex());
            }
        });
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener _listener) {
        mOnSceneTouchListener = _listener;
    }

    public boolean onSceneTouchEvent(TouchEvent _event) {
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, _event);
    }

    public void registerUpdateHandler(IUpdateHandler _handler) {
        mUpdateHandlers.add(_handler);
    }

    public void onUpdate(float _secondsElapsed) {
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            handler.onUpdate(_secondsElapsed);
        }
    }
}
