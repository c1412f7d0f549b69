/*
 * Shows an image with a caption, and a click on either opens a link. onClick reads the string
 * resource named by contentId and hands it to an ACTION_VIEW intent, so the system picks an app
 * that can show that URI.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.elvimex.contiapp.R;

public class ContentEntryImageLink implements ContentEntry, View.OnClickListener {
	private static final long serialVersionUID = -5112371868075341131L;
	
	View layoutView;
	Context context;
	int contentId;

	public ContentEntryImageLink(final Context _context, int title, int _contentId) {
		this.context = _context;
		this.contentId = _contentId;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutView = inflater.inflate(R.layout.clickable_image_layout, null);
        ImageView imageView = layoutView.findViewById(R.id.imagebutton_image);
        TextView textView = layoutView.findViewById(R.id.imagebutton_text);
        textView.setText(title);
        textView.setOnClickListener(this);
        imageView.setOnClickListener(this);
	}

	@Override
	public View getView() {
		return layoutView;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void onClick(View v) {
		// Here contentId names a string resource that holds the link, unlike
		// ContentEntryImageButton, where the same-named value is passed on as an intent extra.
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(contentId)));
		context.startActivity(myIntent);
	}

}
