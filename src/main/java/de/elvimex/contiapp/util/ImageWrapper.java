/*
 * Pairs a bitmap with an integer ID in two public mutable fields.
 */
package de.elvimex.contiapp.util;

import android.graphics.Bitmap;

public class ImageWrapper
{
    public Bitmap bitmap;
    public int ID;

    public ImageWrapper(Bitmap _bitmap, int _id)
    {
        bitmap=_bitmap;
        ID=_id;
    }
}
