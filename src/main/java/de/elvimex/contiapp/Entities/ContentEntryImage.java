/*
 * Wraps a drawable resource in an ImageView that matches its parent in both directions, with 10 dp
 * of margin above and 5 dp below. Nothing needs releasing, so destroy is empty.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.elvimex.contiapp.Util;

public class ContentEntryImage implements ContentEntry {
	private static final long serialVersionUID = 5353624895832882627L;

	ImageView imageView;
	Context context;


	public ContentEntryImage(Context _context, int imageId) {
		context = _context;
		float dp = context.getResources().getDisplayMetrics().density;
		
        imageView = new ImageView(_context);
        imageView.setImageDrawable(context.getResources().getDrawable(imageId));
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lparams.setMargins(0, Util.getDP(dp, 10), 0, Util.getDP(dp, 5));
        imageView.setLayoutParams(lparams);
        // In the int form of setAlpha, 255 is full opacity.
        imageView.setAlpha(255);
	}
	
	@Override
	public View getView() {
		return imageView;
	}

	@Override
	public void destroy() {
		
	}
}
