/*
 * Builds a list of checkable rows whose states persist in the private preferences file under the
 * given key, as one character 0 or 1 per element. The constructor loads and validates that string,
 * splits it into values, and inflates one row per element. Each tap flips one slot, rewrites the
 * whole string and, once no slot is 0, shows the notification message.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.elvimex.contiapp.R;

public class ContentEntryCheckboxList implements ContentEntry {

	private static final long serialVersionUID = -5142198624095726619L;
	View layoutView;
	LinearLayout list;
	TextView textView;
	Context context;
	String[] values;
	String key;
	int notification;
	
	/**
	 * elements holds string resource ids for the row labels; a notification of 0 or less
	 * suppresses the completion toast.
	 */
	public ContentEntryCheckboxList(Context _context, int[] elements, String key, int _notification) {
		context = _context;
		this.key = key;
		this.notification = _notification;
		
		LayoutInflater inflater = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutView = inflater.inflate(R.layout.checkbox_layout, null);
		
		list = layoutView.findViewById(R.id.checkbox_list);
		
		// init values [0|1]
		String currentValues = _context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString(key,"");
		
		// A missing or stale entry, including the empty default, becomes all zeros, e.g. a stored
		// 10 for three elements turns into 000.
		if (currentValues.length() != elements.length) {
			currentValues = "";
			for (int i=0; i < elements.length; i++)
				currentValues += "0";
		}
		
		values = getValuesFromString(currentValues);
		
		for (int i=0; i < elements.length; i++) {
			View checkBox = inflater.inflate(R.layout.checkbox_single_layout, null);
			final ImageView check = checkBox.findViewById(R.id.checkbox_button);
			TextView textBox = checkBox.findViewById(R.id.checkbox_text);
			textBox.setText(elements[i]);
			
			// The row index in the tag lets the click handler find its slot in values.
			check.setTag(i);
			textBox.setTag(i);
			if (values[i].equals("1")) //activated
				check.setImageResource(R.drawable.checkbox_activated);
			else
				check.setImageResource(R.drawable.checkbox);
			
			check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Integer index = (Integer)v.getTag();
					boolean checked = values[index].equals("1");
					if (checked) {
						values[index] = "0";
						((ImageView)v).setImageResource(R.drawable.checkbox);
					} else {
						values[index] = "1";
						((ImageView)v).setImageResource(R.drawable.checkbox_activated);
					}
					// Written on every tap, so the stored string matches the shown checks.
					String value = getStringFromValues(values);
					writePrefs(value);
					
					if (value.indexOf("0") == -1 && notification > 0)
						Toast.makeText(context, notification, Toast.LENGTH_SHORT).show();
				}
			});
			list.addView(checkBox);
		}
	}
	
	/**
	 * commit writes synchronously to the same preferences file the constructor reads.
	 */
	protected void writePrefs(String value) {
		SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putString(key, value);
	    editor.commit();
	}
	
	/**
	 * One single-character string per character, e.g. 101 gives 1, 0, 1; getStringFromValues joins
	 * them back.
	 */
	private String[] getValuesFromString(String value) {
		String[] result = new String[value.length()];
		for (int i=0; i < value.length(); i++)
			result[i] = value.charAt(i) + "";
		return result;
	}
	
	private String getStringFromValues(String[] myValues) {
		String result = "";
		for (int i=0; i < myValues.length; i++)
			result += myValues[i];
		return result;
	}


	@Override
	public View getView() {
		return layoutView;
	}

	@Override
	public void destroy() {
	}
	
	public void setText(String text) {
		textView.setText(text);
	}

}
