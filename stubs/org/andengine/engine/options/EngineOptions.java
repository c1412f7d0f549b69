/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

/**
 * Nothing is rendered, so the camera is not kept.
 */
public class EngineOptions {

    public EngineOptions(Camera _camera) {
    }
}
