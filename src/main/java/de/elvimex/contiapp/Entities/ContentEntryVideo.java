/*
 * Shows a drawable as a centred button that opens VideoActivity for a video link given as a string
 * resource id. The constructor sets up the button and its click listener, which captures the
 * context and the id; getView returns the button, and destroy does nothing.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import de.elvimex.contiapp.Util;
import de.elvimex.contiapp.VideoActivity;

public class ContentEntryVideo implements ContentEntry {

    private static final long serialVersionUID = -8356172778682649535L;

    Context context;
    Button imageButton;

    /**
     * Erzeugt einen Button über den ein Video geöffnet werden kann.
     *
     * @param _context
     * @param imageId  Image fuer den Button
     * @param url      Ressource-Id des Links
     */
    public ContentEntryVideo(final Context _context, int imageId, final int url) {

        context = _context;

        float dp = context.getResources().getDisplayMetrics().density;

        imageButton = new Button(_context);
        // The drawable replaces the button's normal background, and with wrap_content on both
        // sides the button takes its size from the drawable.
        imageButton.setBackgroundDrawable(context.getResources().getDrawable(imageId));
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lparams.gravity = Gravity.CENTER_HORIZONTAL;
        // A 10-unit vertical margin separates the video button from neighbouring entries;
        // CENTER_HORIZONTAL centres it in the parent LinearLayout.
        lparams.setMargins(0, Util.getDP(dp, 10), 0, Util.getDP(dp, 10));
        imageButton.setLayoutParams(lparams);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(_context, VideoActivity.class);
                // The extra "url" holds the int resource id, not the resolved string, so the
                // receiving activity has to read it as an int and resolve it itself.
                i.putExtra("url", url);
                _context.startActivity(i);
            }
        });
    }

    public View getView() {

        return imageButton;

    }

    public void destroy() {

    }
}
