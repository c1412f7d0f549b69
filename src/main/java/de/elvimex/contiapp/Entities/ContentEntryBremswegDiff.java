/*
 * Inflates the security_distance_bremsweg layout once in the constructor, sizes its progress image
 * from the given difference in metres, shows that difference as text, and can swap the two car
 * labels to B and A; getView returns that layout.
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

public class ContentEntryBremswegDiff implements ContentEntry {

	private static final long serialVersionUID = 5353624895832882627L;
	Context context;
	LayoutInflater inflater;
	RelativeLayout layout;
	
	public ContentEntryBremswegDiff(Context _context, int differenz, boolean switchLabels) {
		this.context = _context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layout = (RelativeLayout) inflater.inflate(R.layout.security_distance_bremsweg, null);

		ImageView imageViewWagen2 = layout.findViewById(R.id.progress);
		 
		// Width grows by 9 per metre before Util.getDP is applied, e.g. a difference of 10 passes
		// 90.
		imageViewWagen2.getLayoutParams().width = Util.getDP(_context, differenz * 9);
		TextView tv = layout.findViewById(R.id.difference);
		tv.setText(differenz + " m");
		
		// When set, labelWagen1 reads B and labelWagen2 reads A; otherwise the layout's own labels
		// stay.
		if (switchLabels) {
			TextView tvB = layout.findViewById(R.id.labelWagen1);
			tvB.setText("B");

			TextView tvA = layout.findViewById(R.id.labelWagen2);
			tvA.setText("A");
		}
	}
	
	@Override
	public View getView() {
		return layout;
	}

	@Override
	public void destroy() {
	}

}
