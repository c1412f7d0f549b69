/*
 * Inflates a button layout and gives the button a drawable background and a white title. On click
 * it opens the activity class passed in, handing it contentId as the "contentid" extra. Nothing is
 * held that needs releasing, so destroy is empty.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import de.elvimex.contiapp.R;

public class ContentEntryImageButton implements ContentEntry {
	private static final long serialVersionUID = 3594142729005178148L;
	
	View layoutView;
	Button imageButton;
	Context context;
	Class<?> cls;


	public ContentEntryImageButton(final Context _context, int imageId, int title, final int contentId, Class<?> _cls) {
		context = _context;
		cls = _cls;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutView = inflater.inflate(R.layout.imagebutton_layout, null);
        imageButton = layoutView.findViewById(R.id.content_button);
        imageButton.setBackgroundDrawable(context.getResources().getDrawable(imageId));
        imageButton.setText(title);
        imageButton.setTextAppearance(_context, android.R.style.TextAppearance_Medium);
        imageButton.setTextColor(Color.rgb(255, 255, 255));

        imageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // No FLAG_ACTIVITY_NEW_TASK is set, and starting an activity from a non-Activity
                // context needs that flag, so the context passed in should be an Activity.
                Intent i = new Intent(_context, cls);
                i.putExtra("contentid", contentId);
                _context.startActivity(i);
			}
		});
        
	}
	
	@Override
	public View getView() {
		return layoutView;
	}

	@Override
	public void destroy() {
		
	}
}
