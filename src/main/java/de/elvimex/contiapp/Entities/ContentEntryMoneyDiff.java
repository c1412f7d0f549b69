package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.elvimex.contiapp.R;
import de.elvimex.contiapp.Util;

/**
 * A row of one-euro icons, one per whole euro after rounding, followed by the exact amount with
 * two decimals.
 */
public class ContentEntryMoneyDiff implements ContentEntry {

    private static final long serialVersionUID = 4758947219343861509L;

    Context context;
    RelativeLayout layout;
    TextView textView;
    ImageView imageView;

    /**
     * Stellt einen Betrag mit Euro-Symbolen und dem Zusatz "Euro" dar.
     *
     * @param _context
     * @param moneyExact
     */
    public ContentEntryMoneyDiff(Context _context, float moneyExact) {

        context = _context;

        //Layout anlegen
        layout = new RelativeLayout(_context);

        //Grundgrößen für Bildschirmgröße
        RelativeLayout.LayoutParams lparamsLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lparamsLayout);
        // Fixed ids: 665 for the layout, 666 plus the index for each icon, 664 for the text. The
        // RelativeLayout rules below refer to these numbers.
        layout.setId(665);

        float dp = context.getResources().getDisplayMetrics().density;

        // Rounds half up: 2.4 gives 2 icons, 2.5 gives 3. Zero or negative amounts give no icons.
        int moneyCounter = Math.round(moneyExact);

        int counter = 0;
        for (; counter < moneyCounter; counter++) {
            //Bild einfügen
            imageView = new ImageView(_context);
            imageView.setId(counter + 666);
            imageView.setImageDrawable(_context.getResources().getDrawable(R.drawable.oneeuro));
            RelativeLayout.LayoutParams lparams2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The icons overlap, each shifted 15 further right. Three icons get left margins of 0,
            // 15 and 30.
            lparams2.setMargins(Util.getDP(dp, counter * 15), Util.getDP(dp, 5), 0, Util.getDP(dp, 15));
            imageView.setLayoutParams(lparams2);
            imageView.setAlpha(255);

            layout.addView(imageView);
        }

        textView = new TextView(_context);
        textView.setId(664);
        textView.setTextAppearance(_context, android.R.style.TextAppearance_Small);
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The text starts 20 past the offset a further icon would get. With 3 icons the left margin
        // is 65.
        lparams.setMargins(Util.getDP(dp, counter * 15 + 20), Util.getDP(dp, 10), 0, Util.getDP(dp, 5));
        lparams.addRule(RelativeLayout.RIGHT_OF, counter + 666);
        lparams.addRule(RelativeLayout.ALIGN_BOTTOM, 666);
        textView.setLayoutParams(lparams);
        // Uses the default locale, so 3.5 shows as "3,50 Euro" on a German device.
        textView.setText(String.format("%.02f", moneyExact) + " Euro");
        textView.setTextColor(Color.WHITE);

        layout.addView(textView);
    }

    public View getView() {

        return layout;

    }

    public void destroy() {

    }
}
