package de.elvimex.contiapp.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import de.elvimex.contiapp.Entities.ListEntry;
import de.elvimex.contiapp.R;

import java.util.List;

/**
 * List adapter for ticker entries with header and match rows
 */
public class ContiTickerListAdapter implements ListAdapter {
	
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
	
	/**
	 * Constructor
	 * @param c The Context
	 */
	public ContiTickerListAdapter(Context c) {
		mContext = c;
		inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * @see android.widget.ListAdapter#getCount()
	 */
	public int getCount() {
		// list starts null, so setList must be called before the adapter is attached to a list
		// view.
		return list.size();
	}
	
	/**
	 *  Get a entry from list
	 *  @param position The list position
	 *  @return the object in the list, if any
	 */
	public Object getItem(int position) {
		return list.get(position);
	}
	
	/**
	 * @see android.widget.ListAdapter#getItemId(int)
	 */
	public long getItemId(int position) {
		// Ids are just positions. hasStableIds returns false to match.
		return position;
	}
	
	/**
	 * @see android.widget.ListAdapter#getViewTypeCount()
	 */
	public int getViewTypeCount() {
		// This must equal the number of values getItemViewType returns (0 for headers, 1 for
		// matches). The list then hands getView only recycled views of the same layout.
		return 2;
	}

	
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}
	
	@Override
	public boolean isEnabled(int position) {
		return true;
	}
	
	/**
	 * @see android.widget.ListAdapter#getItemViewType(int)
	 */
	public int getItemViewType(int position) {
		ListEntry le = list.get(position);
		return le.IsHeader ? 0 : 1;
	}
	
	/**
	 * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Get the entry of the item:
		ListEntry le = list.get(position);

		// Reuse or create the Convert View
		if (convertView == null) {
			// The layout is picked by row kind. A recycled convertView always matches this row's
			// kind because of getItemViewType.
			if (le.IsHeader) {
				convertView = inflater.inflate(R.layout.conti_ticker_list_adapter_header, null);
				View vHeader = convertView.findViewById(R.id.header_title);
				// Consume clicks on the header title
				vHeader.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {					
						
					}
				});
				
			} else {
				convertView = inflater.inflate(R.layout.conti_ticker_list_adapter, null);
			}
		}

		// If this is a header view, set the header title
		if (le.IsHeader) {
			TextView tv = convertView.findViewById(R.id.header_title);
			// Detail7 is a string resource id for the header title.
			tv.setText(mContext.getResources().getString(le.Detail7));
		}
		// This runs for header rows too. Every layout used here must contain this view and the
		// country, score and flag views, or findViewById returns null and the setter throws.
		TextView tv = convertView.findViewById(R.id.listadapter_title);
		tv.setText(le.Date);
		
		
		// The color is set on every bind because recycled views keep the last row's color. Detail8
		// == 1 selects the opaque highlight color 0xffffa000; any other value gives white.
		int color = Color.WHITE;
		if (le.Detail8 == 1) {
			color = 0xffffa000;
		}
		
		// Fill the possible two team names 
		TextView country1 = convertView.findViewById(R.id.listadapter_country_1);
		country1.setTextColor(color);
		country1.setText(mContext.getResources().getString(le.Detail));
		
		TextView country2 = convertView.findViewById(R.id.listadapter_country_2);
		country2.setTextColor(color);
		country2.setText(mContext.getResources().getString(le.Detail2));
				
		// Set the corresponding scores
		TextView country1_score = convertView.findViewById(R.id.listadapter_country_1_scores);
		country1_score.setTextColor(color);
		country1_score.setText(le.Detail5);
		
		TextView country2_score = convertView.findViewById(R.id.listadapter_country_2_scores);
		country2_score.setTextColor(color);
		country2_score.setText(le.Detail6);
		
		// Set flags if they exist
		ImageView flag1 = convertView.findViewById(R.id.team_list_flag_top);
		// Resource ids are positive, so 0 or less means no flag. VISIBLE is set again because a
		// recycled view may have been hidden, and GONE frees the image's space.
		if (le.Detail3 > 0) {		
			flag1.setImageDrawable(mContext.getResources().getDrawable(le.Detail3));
			flag1.setVisibility(View.VISIBLE);
		} else {
			flag1.setVisibility(View.GONE);
		}
		
		ImageView flag2 = convertView.findViewById(R.id.team_list_flag_bottom);
		if (le.Detail4 > 0) {		
			flag2.setImageDrawable(mContext.getResources().getDrawable(le.Detail4));
			flag2.setVisibility(View.VISIBLE);
		} else {
			flag2.setVisibility(View.GONE);
		}
		
		
		return convertView;
	}
	
	/**
	 * @see android.widget.ListAdapter#hasStableIds()
	 */
	public boolean hasStableIds() {
		return false;
	}
	
	/**
	 * @see android.widget.ListAdapter#isEmpty()
	 */
	public boolean isEmpty() {
		return false;
	}
	
	/**
	 * @see android.widget.ListAdapter#registerDataSetObserver(android.database.DataSetObserver)
	 */
	public void registerDataSetObserver(DataSetObserver observer) {
	}
	
	/**
	 * @see android.widget.ListAdapter#unregisterDataSetObserver(android.database.DataSetObserver)
	 */
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}
	
	/**
	 * get the list behind
	 * @return the list data structure
	 */
	public List<ListEntry> getList() {
		return list;
	}	

	/**
	 * Sets the data structure holding the list content
	 * @param list the list. 
	 */
	public void setList(List<ListEntry> list) {
		this.list = list;
	}
}
