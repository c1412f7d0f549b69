/*
 * Shows one content page whose id comes from the "contentid" extra. The page is built either from
 * a JSON string in the "data" extra or, when that is absent, from ContentProvider by id alone.
 * load fills the detail_content layout with each entry's view and applies the page's flags for
 * orientation, back, menu and legal button. reload clears that layout and runs load again with new
 * JSON. Pressing back destroys each entry before leaving.
 */
package de.elvimex.contiapp;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.elvimex.contiapp.Entities.ContentEntry;
import de.elvimex.contiapp.Entities.DetailContent;

import org.json.JSONObject;

public class DetailActivity extends DefaultActivity {

	private DetailContent mDC = null;
	
	/**
	 * Both flags start true, and load only ever sets them to false, and only for pages that have
	 * entries.
	 */
	private boolean allowBack = true;
	private boolean allowMenu = true;
	
	/**
	 * Called when the activity is first created.
	 * 
	 * Retrieve id from intent
	 * Load Content from store
	 * Fill layout
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.detail);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
        
        Bundle extras = getIntent().getExtras();
        // Launchers that pass only "contentid", such as ListActivity and the legal dialog, leave
        // this null, which makes load fetch the content by id.
        String jsonobject = extras.getString("data");
        load(jsonobject);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from being shown.
		if (allowMenu) {
			return super.onCreateOptionsMenu(menu);
		} else { 
			return false;
		}
	}
	
	@Override
	public void onBackPressed() {
		
		// When the page forbids back, the press is ignored and the activity stays open.
		if (allowBack) {
			
			if (mDC != null && mDC.Entries != null) {
				for (ContentEntry entry : mDC.Entries) {
					if (entry != null)
						entry.destroy();
				}
			}
			
			super.onBackPressed();	
		}
		
	}
	
	public void reload(JSONObject data) {
		LinearLayout ll = findViewById(R.id.detail_content);
		// Old views are removed first; otherwise the new entries would be appended below the old
		// ones.
		ll.removeAllViews();
		load(data.toString());
	}
	
	public void load(String data) {

        TextView tv = findViewById(R.id.title_text);
        int contentId = getIntent().getExtras().getInt("contentid");
        
        DetailContent dc;
        
        if (data != null) {
        	dc = ContentProvider.getInstance().getDetailContentWithData(this, contentId, data);
        } else {
        	dc = ContentProvider.getInstance().getDetailContent(this, contentId);
        }
        
        LinearLayout ll = findViewById(R.id.detail_content);
        
        if(dc != null) {
        	mDC = dc;
        
        	// Portrait is only ever forced here and never undone for the life of the activity.
        	if (!dc.allowLandscape) {
        		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        	}
        	setBackgroundImage(dc.Background);
        	
        	if (dc.Entries != null) {
        		
        		if (!dc.allowBackButton) {
        			allowBack = false;
        		}
        		
        		if (!dc.allowMenu) {
					allowMenu = false;
				}
        		   		
        		for (ContentEntry entry : dc.Entries) {
        			ll.addView(entry.getView());
        		}
        	}
        	ll.setBackgroundColor(getResources().getColor(R.color.light_grey));
        	
        	tv.setText(dc.Title);
        	setLegalButton(dc.showLegal);
        }
        
        // 0xc0000000 is black with alpha 0xc0, about 75 percent opaque. This choice is the final
        // background of the content area.
        if (dc != null && dc.useAlpha) {
        	ll.setBackgroundColor(0xc0000000);
        } else {
        	ll.setBackgroundColor(Color.TRANSPARENT);
        }
        
	}
	
}
