/*
 * Runs a small speed and distance game. Holding the gas or brake button starts a TimeoutHandler.
 * Its notifyTimeout steps the speed up or down by 1 km/h and calls updateSpeed, which refreshes
 * the labels, resizes and moves the car image, and tells the shared ContentEntryDistanceShow how
 * many empty car slots to draw. Separately, LoadAnimationTask loads the road frames in the
 * background, then starts AnimationTask. AnimationTask calls updateAnimation 20 times a second and
 * cycles the frames at a rate that follows the speed. destroy stops both loops before dropping the
 * views and images.
 */
package de.elvimex.contiapp.Entities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.elvimex.contiapp.R;
import de.elvimex.contiapp.Util;
import de.elvimex.contiapp.util.AsyncTaskEx;
import de.elvimex.contiapp.util.TimeoutHandler;

import java.util.ArrayList;
import java.util.List;

public class ContentEntryDistanceGame implements ContentEntry, TimeoutHandler.TimeoutNotifier {
	private static final long serialVersionUID = -5142198624095726619L;

	Context context;
	private RelativeLayout mLayout;
	private TextView mSpeedTextView;
	private TextView mDistanceTextView;
	private ImageView mDistanceCar;
	private TimeoutHandler mUpdateHandler;
	/**
	 * Starting speed; updateSpeed runs once in the constructor, so the labels and car match it
	 * before any touch.
	 */
	private int mSpeed = 72;
	/**
	 * Both flags are set by the buttons and read on each tick; at most one is true at a time,
	 * because each button's touch-down clears the other's flag.
	 */
	private boolean mGasDown = false;
	private boolean mStopDown = false;
	private ContentEntryDistanceShow mDistanceShow;
	
	private List<Drawable> mImages;
	private AnimationTask animationTask;
	private ImageView mAnimationImage;
	private int mImageIndex;
	/**
	 * Fractional frame position that grows with the speed, so faster driving advances the frames
	 * faster.
	 */
	private float mAnimationCount = 0f;
	private float mDP;
	
	public ContentEntryDistanceGame(Context _context, ContentEntryDistanceShow distanceShow) {
		this.context = _context;
		this.mDistanceShow = distanceShow;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mLayout = (RelativeLayout) inflater.inflate(R.layout.distance, null);
		
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		float dp = context.getResources().getDisplayMetrics().density;
		lparams.setMargins(0, Util.getDP(dp, 5), 0, Util.getDP(dp, 5));
		mLayout.setLayoutParams(lparams);
		
		mSpeedTextView = mLayout.findViewById(R.id.speed_textview);
		mDistanceTextView = mLayout.findViewById(R.id.distance_textview);
		mDistanceCar = mLayout.findViewById(R.id.distance_car);
		mDP = context.getResources().getDisplayMetrics().density;
		
		
		updateSpeed();
		
		mUpdateHandler = new TimeoutHandler(this);
		// The handler is not started here. Only touch-down starts it, and touch-up, a cancelled
		// touch or destroy stops it.
		mUpdateHandler.setTimeout(2);
		
		// Init gas button
		Button gas = mLayout.findViewById(R.id.gas_button);
		gas.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.gas_button));
		gas.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consumed = false;
				// Returning true for DOWN is needed so the view keeps delivering the matching UP
				// or CANCEL that stops the handler.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mStopDown = false;
					mGasDown = true;
					mUpdateHandler.start();
					consumed = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					mStopDown = false;
					mGasDown = false;
					mUpdateHandler.stop();
					consumed = true;
				}
				return consumed;
			}
		});

		// Init stop button
		Button stop = mLayout.findViewById(R.id.stop_button);
		stop.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.bremse_button));
		stop.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consumed = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mStopDown = true;
					mGasDown = false;
					mUpdateHandler.start();
					consumed = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					mGasDown = false;
					mStopDown = false;
					mUpdateHandler.stop();
					consumed = true;
				}
				return consumed;
			}
		});
		
		mAnimationImage = mLayout.findViewById(R.id.conti_distance);
		new LoadAnimationTask().execute();
	}

	/**
	 * Derives every display from mSpeed. For 72 km/h: distance is 72·0.55/5 = 7.92, shown meters
	 * 36, empty slots round(72·0.5/4) = 9, and scaleFactor min(150/7.92, 95) ≈ 18.9. The values
	 * passed to Util.getDP are then 0.95·18.9 ≈ 18 for the car size and 91 − 18 = 73 for the
	 * bottom margin.
	 */
	public void updateSpeed() {
		mSpeed = Math.max(mSpeed, 0);
		
		float distance = (float)mSpeed * (55.0f/100.0f) / 5.0f;
		
		int shownMeters = mSpeed / 2;
		
		mSpeedTextView.setText(mSpeed + " km/h");
		mDistanceTextView.setText(shownMeters + " " + context.getString(R.string.meter));
		
		int emptyCarSlots = Math.round((float)mSpeed * 0.5f / 4.0f);
		mDistanceShow.updateLength(emptyCarSlots);
		
		// Higher speed gives a larger distance and so a smaller scaleFactor: the car gets smaller
		// and its bottom margin larger. The 95 cap bounds the size when the distance is small.
		float scaleFactor = Math.min(150.0f/distance, 95.0f);
		((RelativeLayout.LayoutParams) mDistanceCar.getLayoutParams()).bottomMargin = Math.round(Util.getDP(mDP, 91 - 0.95f*scaleFactor));
		((RelativeLayout.LayoutParams) mDistanceCar.getLayoutParams()).width = (int)Util.getDP(mDP, 0.95f*scaleFactor);
		((RelativeLayout.LayoutParams) mDistanceCar.getLayoutParams()).height = (int)Util.getDP(mDP, 0.95f*scaleFactor);
		mDistanceCar.requestLayout();
	}
	
	@Override
	public View getView() {
		return mLayout;
	}

	@Override
	public void notifyTimeout() {
		// Once a button has moved the speed, these clamps keep it between 20 and 160 km/h.
		if (mGasDown) {
			++mSpeed;
			if(mSpeed >= 160) {
				mSpeed = 160;
			}
		}
		if (mStopDown) {
			--mSpeed;
			if(mSpeed <= 20) {
				mSpeed = 20;
			}
		}

		updateSpeed();
	}
	
	/**
	 * Runs on the main thread through onProgressUpdate. Each call adds 0.03·speed, so at 72 km/h
	 * the position moves 2.16 frames per call, about 43 frames a second at 20 calls. The modulo
	 * wraps the position onto the list.
	 */
	public void updateAnimation() {
		// After destroy has cleared the image, this check stops any further frame updates.
		if(mAnimationImage != null) {
			mAnimationCount += 0.03f*((float)mSpeed);
			mImageIndex = Math.round(mAnimationCount) % mImages.size();
			mAnimationImage.setBackgroundDrawable(mImages.get(mImageIndex));
		}
	}

	@Override
	public void destroy() {
		// Stop the timer and cancel the frame task before clearing the views and images they use.
		mUpdateHandler.stop();
		// The field is cleared after cancelling, so a later destroy skips this step.
		if(this.animationTask != null) {
			this.animationTask.cancel(true);
			this.animationTask = null;
		}
        unbindDrawables(mAnimationImage);
        mAnimationImage = null;
        mImages = null;
        mDistanceShow = null;

        unbindDrawables(mDistanceCar);
        mDistanceTextView = null;
        System.gc();
	}
	
    /**
     * Walks the view tree, clearing the callback of each background drawable so it no longer
     * refers to its view, and empties each ViewGroup. AdapterView is skipped because it does not
     * support removeAllViews.
     */
    private void unbindDrawables(View view)
    {
        if (view != null) {
            if (view.getBackground() != null)
            {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup && !(view instanceof AdapterView))
            {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }
	
	protected class LoadAnimationTask extends AsyncTaskEx<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Each entry of the array resource is a drawable id; all of them are loaded here in
			// the background.
			TypedArray imgs = context.getResources().obtainTypedArray(R.array.road_animation);
			// Filled aside, so destroy clearing mImages meanwhile does not break the loading.
			List<Drawable> images = new ArrayList<Drawable>();
			for (int counter = 0; counter < imgs.length(); ++counter) {
				images.add(context.getResources().getDrawable(imgs.getResourceId(counter, -1)));
			}
			imgs.recycle();
			// The list is assigned only once it is complete, so updateAnimation never sees a
			// partial list.
			mImages = images;
			return null;
		}
		
		/**
		 * The frame loop starts only after mImages is filled, because updateAnimation reads its
		 * size, and not once destroy has cleared mAnimationImage.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			if (mAnimationImage != null) {
				animationTask = new AnimationTask();
				animationTask.execute();
			}
		}
	}
	
	protected class AnimationTask extends AsyncTaskEx<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Publishes a frame every 50 ms, which is 20 per second, until cancel interrupts it.
			while (true) {
				try {
					Thread.sleep(1000 / 20);
					publishProgress();
				} catch (InterruptedException exc) {
					return null;
				}
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			updateAnimation();
		}
	}
}
