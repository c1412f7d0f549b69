/*
 * Turns touches on the scene into car controls: pressing down brakes and lifting the finger goes
 * back to throttle. The wrapped object must be a Car, or the cast throws on the first press or
 * release.
 */
package de.elvimex.continental.distancegame.controller;

import android.view.MotionEvent;

import de.elvimex.continental.distancegame.entities.Car;
import de.elvimex.continental.distancegame.entities.GameObject;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class HumanGameObjectController implements IOnSceneTouchListener
{
    GameObject gameObject;

    public HumanGameObjectController(GameObject _gameObject)
    {
        gameObject=_gameObject;

    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            ((Car)gameObject).hitBrake();

        }
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            ((Car)gameObject).hitThrottle();
        }
        // Reports every touch as handled, including moves, which change nothing.
        return true;
    }
}
