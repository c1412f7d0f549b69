/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.input.touch;

/**
 * A touch on the game's view; the action is one of MotionEvent's ACTION_ values.
 */
public class TouchEvent {

    private final int mAction;

    public TouchEvent(int _action) {
        mAction = _action;
    }

    public int getAction() {
        return mAction;
    }
}
