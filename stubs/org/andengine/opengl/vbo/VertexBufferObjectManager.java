/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
