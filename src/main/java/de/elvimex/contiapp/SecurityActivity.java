/*
 * Builds the safety menu screen with three entries that open DetailActivity with content ids 0, 5
 * and 6. Entries are appended after super.onCreate has created the list. DefaultActivity gives
 * this screen the security menu.
 */
package de.elvimex.contiapp;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import de.elvimex.contiapp.Entities.ListEntry;
import de.elvimex.contiapp.adapter.ContiListAdapter;

public class SecurityActivity extends ListActivity {


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
	    super.onCreate(icicle);
	    // The custom title must be requested before setContentView and is filled from the titlebar
	    // layout afterwards.
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	 
	    setContentView(R.layout.conti_list);
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
	    
	    TextView tv = findViewById(R.id.title_text);
	    tv.setText(R.string.Sicherheit_Sicherheit);
	    ListView lv = findViewById(R.id.conti_list_view);

	    ContiListAdapter cla = new ContiListAdapter(SecurityActivity.this);
	    
        list.add(new ListEntry(R.string.Sicherheit_Richtiges_Bremsen, R.string.Sicherheit_Richtiges_Bremsen_Subtitle,DetailActivity.class, 0));
        list.add(new ListEntry(R.string.Sicherheit_Sicherheits_Abstand, R.string.Sicherheit_Sicherheits_Abstand_Subtitle,DetailActivity.class, 5));
        list.add(new ListEntry(R.string.Sicherheit_Warum_Premium_Reifen, R.string.Sicherheit_Warum_Premium_Reifen_Subtitle,DetailActivity.class, 6));
	    
	    // The adapter gets the same list that ListActivity indexes on a click, so the shown rows
	    // and the tapped entries line up.
	    cla.setList(list);
	    
	    lv.setAdapter(cla);
		setBackgroundImage(R.drawable.sicherheitbackground);	    
		setLegalButton(true);
	}
}
