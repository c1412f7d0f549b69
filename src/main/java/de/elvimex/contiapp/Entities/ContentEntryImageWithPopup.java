/*
 * Builds a single image view from a drawable resource id, stretched to fill its parent with a
 * small vertical margin, for use as one entry in a vertical list of content entries. The
 * constructor does all the work, getView hands the finished view to the caller, and destroy has
 * nothing to release.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.elvimex.contiapp.Util;

public class ContentEntryImageWithPopup implements ContentEntry {

    private static final long serialVersionUID = 5353624895832882627L;

    Context context;
    ImageView imageView;

    /**
     * Blendet das übergebene Bild ein.
     *
     * @param _context
     * @param imageId  Id eines Bildes
     */
    public ContentEntryImageWithPopup(Context _context, int imageId) {

        context = _context;

        // Screen density, passed to Util.getDP together with a size so the margins below scale
        // with the display.
        float dp = context.getResources().getDisplayMetrics().density;

        //Bild einfügen
        imageView = new ImageView(_context);
        imageView.setImageDrawable(context.getResources().getDrawable(imageId));
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        // Only top and bottom get a 5-unit margin; left and right stay 0, so the image runs edge
        // to edge horizontally.
        lparams.setMargins(0, Util.getDP(dp, 5), 0, Util.getDP(dp, 5));
        imageView.setLayoutParams(lparams);
        // 255 is the top of ImageView's 0–255 alpha range, so the image is drawn fully opaque.
        imageView.setAlpha(255);

    }

    public View getView() {

        return imageView;

    }

    public void destroy() {

    }
}
