/*
 * Builds one white, medium-size TextView from a string resource id, with 5 dp of margin above and
 * below, to serve as a heading among content entries. It holds nothing to release, so destroy does
 * nothing.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.elvimex.contiapp.Util;

public class ContentEntryHeader implements ContentEntry {
	private static final long serialVersionUID = 211044029972227758L;
	TextView textView;
	Context context;


	public ContentEntryHeader(Context _context, int headerText) {
		this.context = _context;
		textView = new TextView(_context);
		
		textView.setTextAppearance(_context, android.R.style.TextAppearance_Medium);
		LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		float dp = context.getResources().getDisplayMetrics().density;
		lp.setMargins(0, Util.getDP(dp, 5), 0, Util.getDP(dp, 5));
		textView.setLayoutParams(lp);
		textView.setText(_context.getResources().getString(headerText));
		textView.setTextColor(Color.rgb(255, 255, 255));
	}
	
	@Override
	public View getView() {
		return textView;
	}

	@Override
	public void destroy() {
		
	}

}
