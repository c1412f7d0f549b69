/*
 * Builds the service menu screen with four entries that open DetailActivity with content ids 20,
 * 25, 44 and 45. They are shown in the shared list layout with the service background and the
 * legal button. DefaultActivity gives this screen the service menu.
 */
package de.elvimex.contiapp;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import de.elvimex.contiapp.Entities.ListEntry;
import de.elvimex.contiapp.adapter.ContiListAdapter;

public class ServiceActivity extends ListActivity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
	    super.onCreate(icicle);
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	 
	    setContentView(R.layout.conti_list);
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
        
	    TextView tv = findViewById(R.id.title_text);
	    tv.setText(R.string.Service_Service);
	    
	    ListView lv = findViewById(R.id.conti_list_view);
	    
        // Adding relies on the list that super.onCreate created. The order here is both the row
        // order and the index ListActivity uses on a tap.
        list.add(new ListEntry(R.string.Service_Reifencheck, 
        		R.string.Service_Reifencheck_Subtitle, 
        		DetailActivity.class, 
        		20));
        
        list.add(new ListEntry(R.string.Service_Tipps_rund_um_den_Reifen, 
        		R.string.Service_Tipps_rund_um_den_Reifen_Subtitle, 
        		DetailActivity.class, 
        		25));
        
        list.add(new ListEntry(R.string.TUV_Reminder_neu_TUV_Reminder_Menu, 
        		R.string.TUV_Reminder_neu_TUV_Reminder_Menu_Subtitle, 
        		DetailActivity.class, 
        		44));
        
        list.add(new ListEntry(R.string.Service_neu_Reifenseitenwand, 
        		R.string.Service_neu_Reifenseitenwand_Subtitle, 
        		DetailActivity.class, 
        		45));

        ContiListAdapter cla = new ContiListAdapter(ServiceActivity.this);
        
        cla.setList(list);
        
        lv.setAdapter(cla);
		
        // This call comes after setContentView, because it looks up the scroll view and background
        // image in this layout.
        setBackgroundImage(R.drawable.servicebackground);
        setLegalButton(true);
    }
}
