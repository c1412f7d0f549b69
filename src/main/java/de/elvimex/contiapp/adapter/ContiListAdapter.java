package de.elvimex.contiapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.elvimex.contiapp.Entities.ListEntry;
import de.elvimex.contiapp.R;

import java.util.List;

/**
 * List adapter showing each entry's name and detail text
 */
public class ContiListAdapter extends BaseAdapter {
	
	/**
	 * The list object holding the list data
	 */
	protected List<ListEntry> list = null;
	
	/**
	 * The context we use to resolve resources
	 */
	protected Context mContext;
	
	/**
	 * The LayoutInflator
	 */
	protected final LayoutInflater inflater;
	
	public ContiListAdapter(Context c) {
		mContext = c;
		inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setList(List<ListEntry> _list) {
		list = _list;
		notifyDataSetChanged();
	}
	
	public int getCount() {
		return list.size();
	}
	
	public Object getItem(int position) {
		return list.get(position);
	}
	
	/**
	 * Ids are positions, as ListActivity.getElement reads them as list indexes.
	 */
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.conti_list_adapter, null);
		}
		ListEntry le = list.get(position);
		
		// Name and Detail are string resource ids.
		TextView tv = convertView.findViewById(R.id.listadapter_title);
		tv.setText(mContext.getResources().getString(le.Name));
		TextView sub = convertView.findViewById(R.id.listadapter_subtext);
		sub.setText(mContext.getResources().getString(le.Detail));
		
		return convertView;
	}
}
