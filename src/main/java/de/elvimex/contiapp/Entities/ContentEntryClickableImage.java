/*
 * Inflates an image selector with three buttons, each tied to one of three placeholder bubbles.
 * Tapping a button shows its own bubble and hides the other two, and each bubble's close button
 * hides all three, so after any tap on these views at most one bubble is visible.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import de.elvimex.contiapp.R;

public class ContentEntryClickableImage implements ContentEntry, View.OnClickListener {
	private static final long serialVersionUID = 5353624895832882627L;
	/**
	 * ph1 to ph3 are the placeholder bubbles; the button and close listeners only switch their
	 * visibility.
	 */
	View layoutView, ph1, ph2, ph3;
	Context context;
	
	public ContentEntryClickableImage(Context _context) {
		this.context = _context;
		LayoutInflater inflater = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		layoutView = inflater.inflate(R.layout.image_selector_layout, null);
		
		final ImageView iv1 = layoutView.findViewById(R.id.one_button);
		final ImageView iv2 = layoutView.findViewById(R.id.two_button);
		final ImageView iv3 = layoutView.findViewById(R.id.three_button);
		
		ph1 = layoutView.findViewById(R.id.placeholder_one);
		ph2 = layoutView.findViewById(R.id.placeholder_two);
		ph3 = layoutView.findViewById(R.id.placeholder_three);
		
		// Each lookup is scoped to its own placeholder, so the three close views share one id yet
		// are distinct, and all use this object's onClick.
		ImageView close1 = ph1.findViewById(R.id.speach_image_close);
		ImageView close2 = ph2.findViewById(R.id.speach_image_close);
		ImageView close3 = ph3.findViewById(R.id.speach_image_close);
		
		close1.setOnClickListener(this);
		close2.setOnClickListener(this);
		close3.setOnClickListener(this);
		
		// Button one shows only ph1; the next two listeners mirror it for ph2 and ph3.
		iv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ph1.setVisibility(View.VISIBLE);
				ph2.setVisibility(View.GONE);
				ph3.setVisibility(View.GONE);
			}
		});
		
		iv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ph1.setVisibility(View.GONE);
				ph2.setVisibility(View.VISIBLE);
				ph3.setVisibility(View.GONE);
			}
		});
		
		iv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ph1.setVisibility(View.GONE);
				ph2.setVisibility(View.GONE);
				ph3.setVisibility(View.VISIBLE);
			}
		});
	}
	
	@Override
	public View getView() {
		return layoutView;
	}
	
	public void one(View v) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.bubble_one_layout, null);
	}

	public void two(View v) {
		
	}

	public void three(View v) {
		
	}

	@Override
	public void destroy() {
	}

	// close buttons hide all bubbles
	@Override
	public void onClick(View v) {
		ph1.setVisibility(View.GONE);
		ph2.setVisibility(View.GONE);
		ph3.setVisibility(View.GONE);
	}
	
}
