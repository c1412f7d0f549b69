/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.audio.sound;

/**
 * A sound effect; play() is accepted and plays nothing.
 */
public class Sound {

    public void play() {
    }
}
