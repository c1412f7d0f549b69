/*
 * Shared base for the app's screens. Subclasses call setBackgroundImage and setLegalButton after
 * setContentView, since both look up views in the inflated layout. The options menu is chosen by
 * the concrete subclass type. Menu presses bring the dashboard, security, service or tyre-label
 * screen forward, reusing an existing instance. The legal button opens a two-item dialog that
 * starts DetailActivity with a content id for the legal terms or the imprint.
 */
package de.elvimex.contiapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

public abstract class DefaultActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window asks for a 32-bit colour format with dithering before any layout is set, so
		// the background images are drawn at full colour depth.
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void setBackgroundImage(int drawable) {
		
		// Block scrolling of the outer scroll view by consuming all touches
		ScrollView myScroll = findViewById(R.id.scrollViewOuter);
		 if(myScroll != null)
		 {
			 myScroll.setOnTouchListener(new View.OnTouchListener() {
				 
			     public boolean onTouch(View v, MotionEvent event) {
			         return true;
			     }
			 }); 
		 }
		

		ImageView iv = findViewById(R.id.conti_list_background_image);
		// An id of zero or below leaves the image as the layout set it. Otherwise the image is
		// scaled to the screen width while keeping a 640 by 960 proportion: on a 1080 pixel wide
		// screen the ratio is 1.6875 and the height is 1620.
		if (drawable > 0) {
		
			iv.setImageDrawable(getResources().getDrawable(drawable));
			int width = getResources().getDisplayMetrics().widthPixels;
			float ratio = width / (float)640;
			iv.getLayoutParams().width = width;
			iv.getLayoutParams().height = (int)(960 * ratio);
		}
	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Only these subclasses get menu items. Any other subclass, such as EmLabelActivity, gets
		// an empty menu because nothing is inflated into it.
		if( this instanceof DashboardActivity || this instanceof DetailActivity) {
			getMenuInflater().inflate(R.menu.dashboard, menu);
		}
		else if (this instanceof ServiceActivity) {
			getMenuInflater().inflate(R.menu.service, menu);
		}
		else if (this instanceof SecurityActivity) {
			getMenuInflater().inflate(R.menu.security, menu);
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		if (item.getItemId() == R.id.menu_dashboard_home) {
			
			Intent i = reorderToFrontIntent(this, DashboardActivity.class);
			startActivity(i);
		} 

		if (item.getItemId() == R.id.menu_dashboard_security) {
			Intent i = reorderToFrontIntent(this, SecurityActivity.class);
			startActivity(i);
		} 

		if (item.getItemId() == R.id.menu_dashboard_service) {
			Intent i = reorderToFrontIntent(this, ServiceActivity.class);
			startActivity(i);
		} 
		if (item.getItemId() == R.id.menu_dashboard_eu_tires) {
			Intent i = reorderToFrontIntent(this, EmLabelActivity.class);
			startActivity(i);
		} 
		
		// Every press still reaches the base handler, whose result is returned whether or not an
		// activity was started above.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of cls in the task to the top
	 * instead of creating a new one, so repeated menu use does not stack copies of the same
	 * screen.
	 */
	private Intent reorderToFrontIntent(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		return intent;
	}
	
	public void setLegalButton(boolean visible) {
		ImageButton ib = findViewById(R.id.legal_button);
		
		// INVISIBLE hides the button but keeps its space in the layout. When visible is true, the
		// button's visibility is left as the layout has it.
		if (!visible) {
			ib.setVisibility(View.INVISIBLE);
		} else {
			ib.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					final CharSequence[] items = {getResources().getString(R.string.Legal_Info_Rechtl_hinweise),
							getResources().getString(R.string.Legal_Info_Impressum)};
					
					AlertDialog.Builder m_dialog = new AlertDialog.Builder(DefaultActivity.this);
					m_dialog.setTitle(getResources().getString(R.string.contitireguide));
					m_dialog.setItems(items, new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Index 0 is the first item and opens the legal terms. Any other index
							// opens the imprint.
							if (which == 0) {
								dialog.dismiss();
								// No "data" extra is set here, so DetailActivity loads this
								// content by its id alone.
								Intent i = new Intent(DefaultActivity.this, DetailActivity.class);
								i.putExtra("contentid", ContentProvider.Legal_Terms);
								startActivity(i);
							} else {
								dialog.dismiss();
								Intent i = new Intent(DefaultActivity.this, DetailActivity.class);
								i.putExtra("contentid", ContentProvider.Impressum);
								startActivity(i);
							}
						}
					});
					m_dialog.create();
					m_dialog.show();
				}
			});
		}
	}
	 
}
