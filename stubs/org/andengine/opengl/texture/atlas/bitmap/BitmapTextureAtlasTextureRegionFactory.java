/* Stand-in for AndEngine (org.andengine), written from the calls of the distancegame package; it draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Makes texture regions of PNG images in the assets, sized as the image.
 */
public class BitmapTextureAtlasTextureRegionFactory {

    public static TextureRegion createFromAsset(Context _context, String _asset) {
        int[] size = readSize(_context, _asset);
        return new TextureRegion(size[0], size[1]);
    }

    public static TiledTextureRegion createTiledFromAsset(Context _context, String _asset, int _tileCount) {
        int[] size = readSize(_context, _asset);
        return new TiledTextureRegion(size[0], size[1], _tileCount);
    }

    /**
     * Width and height as the PNG header gives them, after the 8 byte signature and the 8 bytes
     * that open the IHDR chunk.
     */
    private static int[] readSize(Context _context, String _asset) {
        try {
            DataInputStream in = new DataInputStream(_context.getAssets().open(_asset));
            try {
                in.skipBytes(16);
                return new int[] { in.readInt(), in.readInt() };
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("No image " + _asset, e);
        }
    }
}
