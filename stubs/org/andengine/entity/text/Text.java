/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A line of text at a position.
 */
public class Text extends Entity {

    private CharSequence mText;

    public Text(float _x, float _y, CharSequence _text, VertexBufferObjectManager _vertexBufferObjectManager) {
        super(_x, _y, 0, 0);
        mText = _text;
    }

    public CharSequence getText() {
        return mText;
    }

    public void setText(CharSequence _text) {
        mText = _text;
    }
}
