/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {

    public void onUpdate(float _secondsElapsed);
}
