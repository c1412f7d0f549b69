/*
 * Creates a full-width button with a drawable background and a white title that records acceptance
 * and closes the screen. Clicking stores "accepted" = true in a private shared preferences file,
 * then finishes the hosting activity. Nothing is held to release, so destroy is empty.
 */
package de.elvimex.contiapp.Entities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import de.elvimex.contiapp.Util;

public class ContentEntryImageCloseButton implements ContentEntry {
	private static final long serialVersionUID = -1283594422564093560L;

	Button imageButton;
	Context context;


	public ContentEntryImageCloseButton(final Context _context, int imageId, int title) {
		this.context = _context;
		float dp = context.getResources().getDisplayMetrics().density;
		imageButton = new Button(_context);
        imageButton.setBackgroundDrawable(context.getResources().getDrawable(imageId));
        
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lparams.gravity = Gravity.CENTER_HORIZONTAL;
        lparams.setMargins(0, Util.getDP(dp, 7), 0, Util.getDP(dp, 7));
        imageButton.setLayoutParams(lparams);
        
        imageButton.setText(title);
        imageButton.setTextAppearance(_context, android.R.style.TextAppearance_Medium);
        imageButton.setTextColor(Color.rgb(255, 255, 255));

        // The listener casts the context to Activity, so the entry must be built with an Activity
        // context; any other context throws ClassCastException on click.
        imageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SharedPreferences sharedPrefs = context.getSharedPreferences(
					      "CONTINENTAL", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putBoolean("accepted", true);
				// commit writes synchronously, so the flag is saved before the activity finishes.
				editor.commit();
				((Activity)context).finish(); 
			}
		});
        
	}
	
	@Override
	public View getView() {
		return imageButton;
	}

	@Override
	public void destroy() {
		
	}
}
