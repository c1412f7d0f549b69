/*
 * Shows a text that can be folded open and shut. The constructor inflates a layout and splits the
 * given text at its first "#more" marker into a short form and a full form. It also wires the
 * arrow button and the more/less label to onClick. onClick flips isDown and runs expand or
 * collapse on the main text view, which animate its height between minHeight, read on the first
 * global layout, and maxHeight, measured from the hidden full-text view. The shown text is swapped
 * only when an animation ends. A text without a marker is shown whole, with the button hidden.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.TextView;

import de.elvimex.contiapp.R;

public class ContentEntryCollapsableText implements ContentEntry, View.OnClickListener {
	private static final long serialVersionUID = -5142198624095726619L;

	TextView textView;
	TextView textLong;
	TextView moreText;
	ImageButton imageButton;
	Context context;
	
	String shortText;
	String longText;
	/**
	 * True while the full text is shown; it is flipped at the start of each click, before the
	 * animation runs.
	 */
	boolean isDown;
	/**
	 * Both heights start at -1, meaning not known yet; minHeight is filled by the layout listener
	 * and maxHeight in the constructor.
	 */
	int minHeight = -1;
	int maxHeight = -1;
	View layoutView;
	boolean isFirstPos = false;

	public ContentEntryCollapsableText(Context _context, String text) {
		this.context = _context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutView = inflater.inflate(R.layout.collapsable_textview, null);
		textView = layoutView.findViewById(R.id.collapsable_text);
		textLong = layoutView.findViewById(R.id.collapsable_text_long);
		moreText = layoutView.findViewById(R.id.collaps_text);
		imageButton = layoutView.findViewById(R.id.collapse_button);
		longText = text;
        isDown = false;

        // Measure the full text once to know the expanded height
        textLong.setText(longText);
        textLong.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        maxHeight = textLong.getMeasuredHeight();
        // The long view serves only for measuring, so it is hidden and takes no space in the
        // layout.
        textLong.setVisibility(View.GONE);

        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(  new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener stays registered and fires on every layout, so this check keeps
                // only the first height, the collapsed one, and ignores the taller layouts during
                // or after expansion.
                if(minHeight == -1) {
                    minHeight = textView.getMeasuredHeight();
                }
            }
        });
		
        // Click handlers are attached only when a marker exists, so a text without one cannot be
        // toggled.
        if(createShortText(text)){
        	imageButton.setOnClickListener(this);
        	moreText.setOnClickListener(this);
            textView.setText(shortText);
            moreText.setText(R.string.more);

            imageButton.setVisibility(View.VISIBLE);
            imageButton.setImageResource(R.drawable.collapse_button);
        } else{
            imageButton.setVisibility(View.GONE);
            textView.setText(longText);
        }
	}
	
	/**
	 * Returns false and leaves shortText null when there is no marker. Example: "Intro#more rest"
	 * gives shortText "Intro [...]" and longText "Intro rest". With the marker at index 0, the
	 * short text is empty and gets no suffix.
	 */
	private boolean createShortText(String text){
		if(text.contains("#more")){
            shortText = text.substring(0, text.indexOf("#more"));
            isFirstPos = false;
            if(text.indexOf("#more") > 0){
            	isFirstPos = true;
            	shortText += " [...]";
            }
            // replace removes every marker, while the split above uses only the first one.
            longText = text.replace("#more", "");
        } else{
            return false;
        }
		return true;
	}
	
	public ContentEntryCollapsableText(Context _context, int text) {
		this(_context, _context.getResources().getString(text));
	}
	
	
	@Override
	public View getView() {
		return layoutView;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void onClick(View v) {
    	isDown = !isDown;
    	
        if(isDown) {
            imageButton.setImageResource(R.drawable.collapse_button_down);
            moreText.setText(R.string.less);
            expand(textView);
        } else {
            imageButton.setImageResource(R.drawable.collapse_button);
            moreText.setText(R.string.more);
            collapse(textView);
        }
	}
	
	public void setText(String text){
		textView.setText(text);
	}
	
	public void expand(final View v) {
        final int targetHeight = maxHeight;
        
        v.setVisibility(View.VISIBLE);
        
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // Grows linearly from minHeight to targetHeight: with 100 and 500, an
                // interpolatedTime of 0.25 gives 100 + 100 = 200.
                int newHeight = minHeight+(int)((targetHeight - minHeight) * interpolatedTime);

                // On the last frame the height returns to WRAP_CONTENT, so the now longer text
                // sets its own height instead of staying fixed.
                if(interpolatedTime == 1) {
                	textView.setText(longText);
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    v.getLayoutParams().height = newHeight;
                }
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The duration in milliseconds scales with the height in density-independent pixels: 600
        // px at density 2 lasts 300 ms.
        animation.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }

    public void collapse(final View v) {
        // Starts from the height the view has now, the expanded one, and shrinks toward minHeight.
        final int initialHeight = v.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // The short text is set only after the shrink finishes, so the full text stays
                // visible while the view closes.
                if(interpolatedTime == 1) {
                	textView.setText(shortText);
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    textView.setVisibility(View.VISIBLE);
                } else {
                    int remainingHeight = initialHeight - minHeight;
                    // With initialHeight 400 and minHeight 100, remainingHeight is 300, and an
                    // interpolatedTime of 0.5 gives 100 + (300 − 150) = 250.
                    v.getLayoutParams().height = minHeight + (remainingHeight - (int) (remainingHeight * interpolatedTime));
                }

                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }

}
