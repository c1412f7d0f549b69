package de.elvimex.contiapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.elvimex.contiapp.Entities.ListEntry;
import de.elvimex.contiapp.R;

public class ContiListAdapterSmall extends ContiListAdapter {
	
	public ContiListAdapterSmall(Context c) {
		super(c);
	}
	/**
	 * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so a passed convertView already holds this layout and only a missing
		// one is inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.conti_list_adapter_small, null);
		}
		// Get the entry of the item:
		ListEntry le = list.get(position);
		
		// Fill the TextView with the list entry's name:
		TextView tv = convertView.findViewById(R.id.listadapter_title);
		// le.Name is a string resource id and le.Detail a drawable id; both are resolved through
		// the context.
		tv.setText(mContext.getResources().getString(le.Name));
			
		// Set the list entry's flag image:
		ImageView iv = convertView.findViewById(R.id.team_list_flag);
		iv.setImageDrawable(mContext.getResources().getDrawable(le.Detail));
		
		return convertView;
	}
}
