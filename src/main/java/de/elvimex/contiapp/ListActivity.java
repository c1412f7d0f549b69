/*
 * Base for the menu screens. onCreate creates an empty list for subclasses to fill, and onResume
 * hooks up the list view's clicks. A tap starts the entry's activity class and passes its content
 * id.
 */
package de.elvimex.contiapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.elvimex.contiapp.Entities.ListEntry;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends DefaultActivity implements AdapterView.OnItemClickListener{

	protected List<ListEntry> list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    list = new ArrayList<ListEntry>();
	   
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		ListView lv = findViewById(R.id.conti_list_view);
		// Layouts without conti_list_view get no click handling.
		if (lv != null) {
			lv.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long row) {
		
		// The row id is used as an index into list, so it must match the entry's position; an id
		// outside the list throws.
		ListEntry entry = getElement(row);

		if (entry != null) {
			Intent i = new Intent(this, entry.cls);
			i.putExtra("contentid", entry.ContentId);
			startActivity(i);
		}
		
	}
	
	protected ListEntry getElement(long row) {
		
		return list != null ? list.get((int)row) : null;
	}
}
