/*
 * Shows the gap between two braking distances as an inflated layout. When differenz is positive, a
 * bar's width is scaled from the metre value, the number is printed, and the two car labels can be
 * swapped; otherwise a separate layout for equal distances is inflated and nothing in it is
 * changed. getView returns whichever layout was chosen.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.elvimex.contiapp.R;
import de.elvimex.contiapp.Util;

public class ContentEntrySecurityDistance implements ContentEntry {

    private static final long serialVersionUID = 5353624895832882627L;

    Context context;
    LayoutInflater inflater;
    RelativeLayout layout;

    public ContentEntrySecurityDistance(Context _context, int differenz, boolean switchLabels) {

        context = _context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Zero and negative values both take the "equal" branch, so neither layout ever shows a
        // negative gap.
        if (differenz > 0) {

            layout = (RelativeLayout) inflater.inflate(R.layout.diff_bremsweg, null);

            ImageView imageViewWagen2 = layout.findViewById(R.id.progress);
            // The bar is 9 units wide per metre before Util.getDP scales it: a 12 m gap gives 108,
            // and a 40 m gap gives 360.
            imageViewWagen2.getLayoutParams().width = Util.getDP(_context, differenz * 9);

            TextView tv = layout.findViewById(R.id.difference);
            tv.setText(differenz + " m");

            // With switchLabels set, the first label reads "B" and the second reads "A"; otherwise
            // both keep the text from the layout.
            if (switchLabels) {
                TextView tvB = layout.findViewById(R.id.labelWagen1);
                tvB.setText("B");

                TextView tvA = layout.findViewById(R.id.labelWagen2);
                tvA.setText("A");
            }

        } else {

            layout = (RelativeLayout) inflater.inflate(R.layout.diff_bremsweg_gleich, null);
        }
    }

    public View getView() {

        return layout;
    }

    public void destroy() {

    }
}
