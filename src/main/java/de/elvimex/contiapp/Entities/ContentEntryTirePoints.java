/*
 * Inflates a tire-sidewall layout with five tappable images, each paired with a bubble image and a
 * description string. The constructor collects both groups into index-aligned arrays, sets every
 * image to its unselected drawable and hides every bubble. A tap is routed through onClick, which
 * sets the matching text and calls selectPoint. selectPoint redraws all five pairs so that exactly
 * one shows as chosen.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.elvimex.contiapp.R;

public class ContentEntryTirePoints implements ContentEntry, View.OnClickListener {

    private static final long serialVersionUID = 5353624895832882627L;

    Context context;
    LayoutInflater inflater;
    RelativeLayout layout;
    float dp;

    TextView textElement;

    ImageView tireBlend;
    /**
     * buttons, bubbles, buttons_selected and buttons_unselected are indexed in parallel. All must
     * hold five entries to match the fixed bound in selectPoint.
     */
    ImageView[] buttons = new ImageView[5];
    /**
     * Used for the chosen point: the plain drawables without the "_click" suffix end up on the
     * tapped image.
     */
    int[] buttons_selected = new int[]{
            R.drawable.reifenwand_1pic,
            R.drawable.reifenwand_2pic,
            R.drawable.reifenwand_3pic,
            R.drawable.reifenwand_4pic,
            R.drawable.reifenwand_5pic
    };
    /**
     * Used as the start state and for every point that is not chosen: these are the "_click"
     * drawables.
     */
    int[] buttons_unselected = new int[]{
            R.drawable.reifenwand_1pic_click,
            R.drawable.reifenwand_2pic_click,
            R.drawable.reifenwand_3pic_click,
            R.drawable.reifenwand_4pic_click,
            R.drawable.reifenwand_5pic_click
    };

    ImageView[] bubbles = new ImageView[5];

    public ContentEntryTirePoints(Context _context) {

        context = _context;

        dp = context.getResources().getDisplayMetrics().density;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = (RelativeLayout) inflater.inflate(R.layout.tire_points, null);

        textElement = layout.findViewById(R.id.points_desc);

        buttons[0] = layout.findViewById(R.id.imageView1);
        buttons[1] = layout.findViewById(R.id.imageView2);
        buttons[2] = layout.findViewById(R.id.imageView3);
        buttons[3] = layout.findViewById(R.id.imageView4);
        buttons[4] = layout.findViewById(R.id.imageView5);

        bubbles[0] = layout.findViewById(R.id.imageView6);
        bubbles[1] = layout.findViewById(R.id.imageView7);
        bubbles[2] = layout.findViewById(R.id.imageView8);
        bubbles[3] = layout.findViewById(R.id.imageView9);
        bubbles[4] = layout.findViewById(R.id.imageView10);

        // On start, no point is chosen and no text is set here. INVISIBLE, unlike GONE, keeps each
        // bubble's space reserved, so showing one later does not shift the layout.
        for (int i = 0; i < buttons.length; i++) {

            buttons[i].setOnClickListener(this);
            buttons[i].setClickable(true);

            buttons[i].setImageResource(buttons_unselected[i]);

            bubbles[i].setVisibility(View.INVISIBLE);
        }
    }

    public View getView() {

        return layout;
    }

    @Override
    public void onClick(View view) {

        // Each id is checked in turn; a view that matches none of the five changes nothing.
        if (view.getId() == R.id.imageView1) {
            textElement.setText(context.getString(R.string.Seitenwand_neu_Point_1_Text));
            selectPoint(0);
        }
        if (view.getId() == R.id.imageView2) {
            textElement.setText(context.getString(R.string.Seitenwand_neu_Point_2_Text));
            selectPoint(1);
        }
        if (view.getId() == R.id.imageView3) {
            textElement.setText(context.getString(R.string.Seitenwand_neu_Point_3_Text));
            selectPoint(2);
        }
        if (view.getId() == R.id.imageView4) {
            textElement.setText(context.getString(R.string.Seitenwand_neu_Point_4_Text));
            selectPoint(3);
        }
        if (view.getId() == R.id.imageView5) {
            textElement.setText(context.getString(R.string.Seitenwand_neu_Point_5_Text));
            selectPoint(4);
        }
    }

    /**
     * Receives 0 to 4 from onClick. For example, selectPoint(2) gives the third image its selected
     * drawable and shows the third bubble, while the other four images go back to unselected and
     * their bubbles are hidden.
     */
    private void selectPoint(int index) {

        for (int i = 0; i < 5; i++) {

            if (i == index) {
                buttons[i].setImageResource(buttons_selected[i]);
                bubbles[i].setVisibility(View.VISIBLE);

            } else {
                buttons[i].setImageResource(buttons_unselected[i]);
                bubbles[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    public void destroy() {

    }
}
