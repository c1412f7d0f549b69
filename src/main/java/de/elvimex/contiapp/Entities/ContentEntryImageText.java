/*
 * Builds a list of rows from an array of string resource ids, each row showing the same image
 * beside one of the texts. Rows are added in array order, and an empty array leaves the list
 * empty. Nothing is kept for later, so destroy does nothing.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.elvimex.contiapp.R;

public class ContentEntryImageText implements ContentEntry {
	private static final long serialVersionUID = 4758947219343861509L;

	
	ImageView imageView;
	TextView textView;
	Context context;
	View layoutView;

	public ContentEntryImageText(Context _context, int[] texts, int imageId) {
		this.context = _context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutView = inflater.inflate(R.layout.imagetext_layout, null);
        LinearLayout list = layoutView.findViewById(R.id.imagetext_list);
        
        for (int i = 0; i< texts.length; i++){
            // A fresh row is inflated for each text, so every entry gets its own image and text
            // views.
            View row = inflater.inflate(R.layout.imagetext_single_layout, null);
            ImageView image = row.findViewById(R.id.imagetext_image);
            TextView textBox = row.findViewById(R.id.imagetext_text);
            textBox.setText(texts[i]);
            image.setImageResource(imageId);
            list.addView(row);
        }
	}

	@Override
	public View getView() {
		return layoutView;
	}

	@Override
	public void destroy() {

	}

}
