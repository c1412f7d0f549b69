/*
 * Builds the EU tyre label menu screen with three entries. Through ListActivity's click handling,
 * each entry opens DetailActivity with content id 10, 12 or 13.
 */
package de.elvimex.contiapp;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import de.elvimex.contiapp.Entities.ListEntry;
import de.elvimex.contiapp.adapter.ContiListAdapter;

public class EmLabelActivity extends ListActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		// This call must come first, because ListActivity.onCreate creates the list filled below.
		// requestWindowFeature must also come before setContentView.
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(R.layout.conti_list);
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
	    
	    TextView tv = findViewById(R.id.title_text);
	    tv.setText(R.string.Reifenlabel_EU_Reifen_Label);
	    
	    ListView lv = findViewById(R.id.conti_list_view);
	    ContiListAdapter cla = new ContiListAdapter(this);
	    
	    // Order matters, since ListActivity looks up a tapped entry by its index in this list.
	    list.add(new ListEntry(R.string.Reifenlabel_Hintergrund_Kriterien_neu_Hintergrund_und_Kriterien, 
        		R.string.Reifenlabel_Hintergrund_und_Kriterien_Subtitle, 
        		DetailActivity.class, 
        		10));
        
        list.add(new ListEntry(R.string.Reifenlabel_Reifenkauf_und_EU_Reifen_Label, 
        		R.string.Reifenlabel_Reifenkauf_und_EU_Reifen_Label_Subtitle, 
        		DetailActivity.class, 
        		12));
        
        list.add(new ListEntry(R.string.Reifenlabel_Reifenvergleich, 
        		R.string.Reifenlabel_Reifenvergleich_Subtitle,
        		DetailActivity.class, 
        		13));
        
        cla.setList(list);
	    lv.setAdapter(cla);

		setBackgroundImage(R.drawable.labelbackground);
	    setLegalButton(true);
	}
}
