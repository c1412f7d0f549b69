/*
 * Shows one detail screen described by the intent extras "data" (a JSON string) and "contentid".
 * onCreate installs the custom title bar and calls load. load fetches a DetailContent from the
 * ContentProvider singleton, from the JSON when present and otherwise by id, and adds every
 * entry's view to the detail_content layout. It also copies the back, menu and legal flags that
 * onBackPressed and onCreateOptionsMenu read later.
 */
package de.elvimex.contiapp.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.elvimex.contiapp.ContentProvider;
import de.elvimex.contiapp.DefaultActivity;
import de.elvimex.contiapp.Entities.ContentEntry;
import de.elvimex.contiapp.Entities.DetailContent;
import de.elvimex.contiapp.R;

import java.util.Iterator;

public class DetailActivity extends DefaultActivity {
	
	private boolean allowBack = true;
	private boolean showLegal = true;
	private boolean allowMenu = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; the custom title layout is
		// attached right after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.detail);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);		
		
		String jsonobject = this.getIntent().getExtras().getString("data");
		
		load(jsonobject);		
	}

	@Override
	public void onBackPressed() {
		// When the content disallows it, back presses are swallowed entirely.
		if (allowBack) {
			super.onBackPressed();
			System.gc();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		// Returning false keeps the options menu from showing.
		if (allowMenu) {
			return super.onCreateOptionsMenu(menu);
		}else {
			return false;
		}		
	}	
	
	public void load(String jsonobject) {
		int contentId = this.getIntent().getExtras().getInt("contentid");		
		
		// Load the DetailContent for this id
		DetailContent dc = null;
		if (jsonobject != null) {
			dc = ContentProvider.getInstance().getDetailContentWithData(this, contentId, jsonobject);
		} else {
			dc = ContentProvider.getInstance().getDetailContent(this, contentId);
		}
		
		// Add all UI stuff represented by the ArrayList of ContentEntries in DetailContent
		LinearLayout ll = findViewById(R.id.detail_content);	
		
		if (dc!=null) {
			setBackgroundImage(dc.Background);
			
			// The flags are copied only when entries exist; otherwise their true defaults remain.
			if (dc.Entries != null) {
				allowBack = dc.allowBackButton;
				allowMenu = dc.allowMenu;
				showLegal = dc.showLegal;
				
				for (Iterator<ContentEntry> i = dc.Entries.iterator(); i.hasNext();) {
					ContentEntry entry = i.next();
					ll.addView(entry.getView());
				}
			}
			
			ll.setBackgroundColor(getResources().getColor(R.color.light_grey));
						
			TextView tv = findViewById(R.id.title_text);
			tv.setText(dc.Title);
		}
		
		setLegalButton(showLegal);	
		
		// Applied after the light grey, so this translucent black is what the layout keeps, even
		// when no content was found.
		ll.setBackgroundColor(0xc0000000);	
		
	}	
}
