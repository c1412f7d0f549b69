/*
 * Draws a row of car icons for a distance. updateLength clears the FlowLayout, adds newLength
 * empty shadow cars framed by one filled car at each end, and puts the count into a formatted
 * hint. ContentEntryDistanceGame calls updateLength on every speed change, so the row is rebuilt
 * each time rather than edited.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.elvimex.contiapp.R;
import de.elvimex.contiapp.util.FlowLayout;

public class ContentEntryDistanceShow implements ContentEntry {
	private static final long serialVersionUID = 5353624895832882627L;

	LinearLayout layout;
	Context context;
	LayoutInflater inflater;
	float dp;
	TextView mHint;
	
	FlowLayout innerLayout;
	
	public ContentEntryDistanceShow(Context _context, int length) {
		this.context = _context;
		this.dp = context.getResources().getDisplayMetrics().density;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layout = (LinearLayout) inflater.inflate(R.layout.distance_show, null);
		innerLayout = layout.findViewById(R.id.distance_show_inner_layout);
		mHint = layout.findViewById(R.id.distance_show_hint);
		updateLength(length);
	}
	
	@Override
	public View getView() {
		return layout;
	}

	public void updateLength(int newLength) {
		innerLayout.removeAllViews();
		// Adds newLength + 2 icons: for 9, indices 0 and 10 are filled cars and indices 1 to 9 are
		// shadows.
		for(int counter = 0; counter < newLength + 2; ++counter) {
			innerLayout.addView(getCar(counter == 0 || counter == newLength+1));
		}
		// The format string from resources takes the number of empty slots as its argument.
		mHint.setText(String.format(context.getString(R.string.distance_show_distance), newLength));
	}
	
	private ImageView getCar(boolean filled) {
		ImageView imageView = new ImageView(context);
		if(filled)
			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.car_filled));
		else
			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.car_shadow));
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lparams.setMargins(0, 0, 0, 0);
        imageView.setLayoutParams(lparams);
		imageView.setAlpha(255);
		return imageView;
	}

	@Override
	public void destroy() {
		if(innerLayout != null) {
			innerLayout.removeAllViews();
		}
	}
}
