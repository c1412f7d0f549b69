/*
 * Creates a small, coloured text line that serves as a sub-header, from either a string resource
 * id or a plain string. The id constructor resolves the text and delegates to the string
 * constructor, which builds and styles the TextView that getView returns.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.elvimex.contiapp.Util;

public class ContentEntrySubHeader implements ContentEntry {

    private static final long serialVersionUID = -4486866330374606144L;

    Context context;
    TextView textView;

    /**
     * Resolves the resource id here so that all styling lives in one place, the String
     * constructor.
     */
    public ContentEntrySubHeader(Context _context, int headerText) {

        this(_context, _context.getResources().getString(headerText));
    }

    public ContentEntrySubHeader(Context _context, String headerText) {

        context = _context;

        //Text einfügen
        textView = new TextView(_context);
        textView.setTextAppearance(_context, android.R.style.TextAppearance_Small);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        float dp = context.getResources().getDisplayMetrics().density;
        // Only vertical margins of 5 are set, so the header lines up with the left edge of the
        // surrounding list.
        lp.setMargins(0, Util.getDP(dp, 5), 0, Util.getDP(dp, 5));
        textView.setLayoutParams(lp);
        textView.setText(headerText);
        // Same opaque colour as the text of ContentEntryLink.
        textView.setTextColor(0xffffa000);
    }

    public View getView() {

        return textView;
    }

    public void destroy() {

    }
}
