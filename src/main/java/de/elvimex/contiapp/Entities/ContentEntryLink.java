/*
 * Turns a string resource into a tappable, borderless text button that opens a web address from a
 * second string resource. The constructor builds and styles the button and attaches a click
 * listener that captures the context and the link's resource id; getView returns that button for
 * placement in a vertical list, and destroy does nothing.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import de.elvimex.contiapp.Util;

public class ContentEntryLink implements ContentEntry {

    private static final long serialVersionUID = -5112371868075341131L;

    Context context;
    Button linkButton;

    /**
     * Erzeugt einen Button über den eine Internetseite erreichbar ist.
     *
     * @param _context
     * @param title      Title des Buttons
     * @param contentId  String des Links
     */
    public ContentEntryLink(final Context _context, int title, final int contentId) {

        context = _context;

        float dp = context.getResources().getDisplayMetrics().density;

        linkButton = new Button(_context);
        // A transparent background removes the button's normal frame, so only the coloured text is
        // visible.
        linkButton.setBackgroundColor(_context.getResources().getColor(android.R.color.transparent));
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lparams.gravity = Gravity.CENTER_HORIZONTAL;
        // The 7-unit top and bottom margin keeps the link apart from neighbouring entries; there
        // is no side margin.
        lparams.setMargins(0, Util.getDP(dp, 7), 0, Util.getDP(dp, 7));
        linkButton.setLayoutParams(lparams);
        linkButton.setText(title);
        linkButton.setTextAppearance(_context, android.R.style.TextAppearance_Small);
        // Fully opaque ARGB colour (alpha byte 0xff); ContentEntrySubHeader uses the same value,
        // so links and sub-headers share a colour.
        linkButton.setTextColor(0xffffa000);

        linkButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The link string is looked up from contentId at click time, not during
                // construction, and ACTION_VIEW leaves the choice of app to the system.
                Intent myIntent = new Intent(
                        android.content.Intent.ACTION_VIEW,
                        Uri.parse(_context.getResources().getString(contentId)));
                // If no installed app can handle the parsed URI, startActivity throws
                // ActivityNotFoundException.
                _context.startActivity(myIntent);
            }
        });
    }

    public View getView() {

        return linkButton;

    }

    public void destroy() {

    }
}
