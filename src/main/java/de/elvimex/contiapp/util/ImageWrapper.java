package de.elvimex.contiapp.util;

import android.graphics.Bitmap;

/**
 * Pairs a bitmap with an integer ID. Both fields are public and mutable.
 */
public class ImageWrapper
{
    public Bitmap b;
    public int ID;

    public ImageWrapper(Bitmap _b, int _id)
    {
        b=_b;
        ID=_id;
    }
}
