/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * Scene laid over the camera's view in screen coordinates.
 */
public class HUD extends Scene {
}
