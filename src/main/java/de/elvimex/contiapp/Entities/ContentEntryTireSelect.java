/*
 * Inflates a tire selection layout with six left and five right arrow buttons, each tied by its
 * tag to an arrow image in the same group. The constructor wires the buttons and writes start
 * values for both sides into the "CONTINENTAL" shared preferences under keys built from prefix. On
 * each tap, onClick decides the side, shows only the tapped button's image on that side, and
 * stores its index under left_<prefix> or right_<prefix>. Other code can then read those keys.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.elvimex.contiapp.R;

public class ContentEntryTireSelect implements ContentEntry, View.OnClickListener {

    private static final long serialVersionUID = 3594142729005178148L;

    Context context;
    Button Button;
    LayoutInflater inflater;
    RelativeLayout layout;
    private String prefix;
    Class<?> cls;

    /**
     * Arrays on the same side are index-aligned: buttons_left[i] is paired with images_left[i],
     * and i is the value stored in the preferences. The left side has six entries (0–5), the right
     * side five (0–4).
     */
    private int[] buttons_left = new int[]{
            R.id.arrow_button_left_a,
            R.id.arrow_button_left_b,
            R.id.arrow_button_left_c,
            R.id.arrow_button_left_e,
            R.id.arrow_button_left_f,
            R.id.arrow_button_left_g
    };
    private int[] buttons_right = new int[]{
            R.id.arrow_button_right_a,
            R.id.arrow_button_right_b,
            R.id.arrow_button_right_c,
            R.id.arrow_button_right_e,
            R.id.arrow_button_right_f
    };

    private int[] images_left = new int[]{
            R.id.arrow_image_left_a,
            R.id.arrow_image_left_b,
            R.id.arrow_image_left_c,
            R.id.arrow_image_left_e,
            R.id.arrow_image_left_f,
            R.id.arrow_image_left_g
    };
    private int[] images_right = new int[]{
            R.id.arrow_image_right_a,
            R.id.arrow_image_right_b,
            R.id.arrow_image_right_c,
            R.id.arrow_image_right_e,
            R.id.arrow_image_right_f
    };

    public ContentEntryTireSelect(Context _context, String _prefix) {

        context = _context;
        prefix = _prefix;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = (RelativeLayout) inflater.inflate(R.layout.tireselect, null);

        //Buttons
        initArrowButtons(layout);

        //Und die gewählten Werte gleich zu Anfang mit den Werten aus dem Layout abgleichen:
        SharedPreferences sharedPrefs = context.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE);
        // Every new instance overwrites any earlier selection for this prefix with left 1 and
        // right 0.
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt("left_" + prefix, 1);
        editor.putInt("right_" + prefix, 0);
        // commit writes to storage synchronously; its boolean result is not checked.
        editor.commit();
    }

    private void initArrowButtons(View view) {

        for (int i = 0; i < buttons_left.length; i++) {

            Button button = view.findViewById(buttons_left[i]);
            button.setOnClickListener(this);
            // The tag carries the paired image id as a boxed Integer, which onClick reads back
            // with a cast to find the image to show.
            button.setTag(images_left[i]);
        }
        for (int i = 0; i < buttons_right.length; i++) {

            Button button = view.findViewById(buttons_right[i]);
            button.setOnClickListener(this);
            button.setTag(images_right[i]);
        }
    }

    public View getView() {

        return layout;
    }

    @Override
    public void onClick(View v) {

        // Starts out as left; only a click on an id found in buttons_right switches it, so any
        // other view is handled as a left click.
        boolean isLeft = true;
        int i;
        for (i = 0; i < buttons_right.length; i++) {

            if (buttons_right[i] == v.getId()) {

                isLeft = false;
            }
        }

        //Werte in die einstellungen speichern
        SharedPreferences sharedPrefs = context.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();

        if (isLeft) {
            for (i = 0; i < images_left.length; i++) {

                int image = images_left[i];
                ImageView iv = layout.findViewById(image);

                // Unboxes the tag and compares it with each image id. Tapping arrow_button_left_c,
                // for example, shows arrow_image_left_c, hides the other five left images and
                // stores left_<prefix> = 2.
                if (image == (Integer) v.getTag()) {

                    iv.setVisibility(View.VISIBLE);
                    editor.putInt("left_" + prefix, i);

                } else {

                    iv.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            // The right group works the same way with five images; the left images keep their
            // current visibility.
            for (i = 0; i < images_right.length; i++) {

                int image = images_right[i];
                ImageView iv = layout.findViewById(image);

                if (image == (Integer) v.getTag()) {

                    iv.setVisibility(View.VISIBLE);
                    editor.putInt("right_" + prefix, i);

                } else {

                    iv.setVisibility(View.INVISIBLE);
                }
            }
        }

        // One commit covers whichever side was written above.
        editor.commit();
    }


    public void destroy() {

    }
}
