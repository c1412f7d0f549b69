/*
 * Builds a month-and-year picker: the user drags a round image to rotate it to a month, picks a
 * year in a carousel of year images, and can open a calendar event for the 1st of the chosen
 * month. The constructor inflates the layout and wires listeners; once the image view is measured,
 * the shared bitmap is scaled and centred, snapped to the current month, and a LayoutTask fills
 * the carousel with one scaled image per year. Touch events rotate the shared matrix, rotateTuv
 * reads the month back from it, and setDateText and makeAppointment both read mMonth and mYear,
 * where mYear is an index into mYears.
 */
package de.elvimex.contiapp.Entities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.elvimex.contiapp.Caroussel;
import de.elvimex.contiapp.R;
import de.elvimex.contiapp.adapter.TeaserAdapter;
import de.elvimex.contiapp.util.AsyncTaskEx;
import de.elvimex.contiapp.util.ImageWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ContentEntryCaroussel implements ContentEntry, AdapterView.OnItemSelectedListener {
	private static final long serialVersionUID = -5142198624095726619L;

	/**
	 * Zero until the image view is first measured; the layout listener treats zero as not measured
	 * yet, and LayoutTask overwrites both.
	 */
	protected int mImageWidth, mImageHeight;
	protected Button appointmentButton;
	protected TeaserAdapter ta;
	protected ImageView mTuvImage, mTuvImageBackground;
	protected TextView mMonthText, mYearText;
	private Context context;
	protected RelativeLayout horizontalOuterLayout;
	protected Caroussel caroussel;
	private View layoutView;
	protected int scrollMax;

	/**
	 * Static, so one decoded bitmap and one matrix are shared by every instance; the matrix is
	 * reset per construction rather than replaced.
	 */
	private static Bitmap imageOriginal = null, imageScaled = null;
	private static Matrix matrix = null;

	protected int scrollPos = 0;
	
	/**
	 * Index-aligned with mImages and years: LayoutTask tags each year image with its index, and
	 * mYear holds that index, e.g. index 2 shows 2014.
	 */
	private int[] mYears = { 2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020, 2021, 2022, 2023 };
	private int[] mImages = { R.drawable.plakette_12,
			R.drawable.plakette_13, R.drawable.plakette_14,
			R.drawable.plakette_15, R.drawable.plakette_16,
			R.drawable.plakette_17, R.drawable.plakette_18,
			R.drawable.plakette_19, R.drawable.plakette_20,
			R.drawable.plakette_21, R.drawable.plakette_22,
			R.drawable.plakette_23 };
	
	String[] monthNumbers = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" };
	/**
	 * Indexed by mMonth - 1, so mMonth runs 1 to 12, with 12 being December.
	 */
	int[] monthNames = {
			R.string.jan, R.string.feb, R.string.mar, R.string.apr, R.string.mai, R.string.jun, R.string.jul, R.string.aug, R.string.sep, R.string.oct, R.string.nov, R.string.dec 
	};
	String[] years = { 
			"2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023" 
	};

	private int mMonth = 1;
	private int mYear = mYears[0];

	@SuppressWarnings("deprecation")
	public ContentEntryCaroussel(Context _context) {
		context = _context;

		LayoutInflater inflater = (LayoutInflater) _context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutView = inflater.inflate(R.layout.tuv, null);

		appointmentButton = layoutView.findViewById(R.id.appointment_button);
		appointmentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				makeAppointment(v);
			}
		});
		appointmentButton.setTextAppearance(_context, android.R.style.TextAppearance_Medium);
		appointmentButton.setTextColor(Color.WHITE);
		
		caroussel = layoutView.findViewById(R.id.teaser);
		ta = new TeaserAdapter(context);
		caroussel.setAdapter(ta);
		
		mTuvImage = layoutView.findViewById(R.id.tuv_image);
		mTuvImageBackground = layoutView.findViewById(R.id.tuv_image_background);
		mMonthText = layoutView.findViewById(R.id.tuv_month);
		mYearText = layoutView.findViewById(R.id.tuv_year);
		// Both fields become indices here: mYear 0 selects 2012, and mMonth 0 wraps in setDateText
		// to index 11 and gives 0 degrees in rotateToMonth, the same position rotateTuv reads back
		// as month 12.
		mYear = 0;
		mMonth = 0;
		setDateText();

		if (imageOriginal == null)
			imageOriginal = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.plakette_13);

		// Reset so the centring translation added by the layout listener does not stack on the
		// transform left by an earlier instance.
		if (matrix == null)
			matrix = new Matrix();
		else
			matrix.reset();

		horizontalOuterLayout = (RelativeLayout) layoutView
				.findViewById(R.id.outerLayout);

		caroussel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
					callItemAtPosition(position);
					setDateText();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// nothing
			}

		});

		// Removed on its first call, so measureScrollMax runs once, after the outer layout is
		// first laid out.
		ViewTreeObserver vto = horizontalOuterLayout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			// wait for content view to draw, so we dynamically know how wide we can be
			@Override
			public void onGlobalLayout() {
				horizontalOuterLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				measureScrollMax();
			}
		});
		mTuvImage.setOnTouchListener(new MyOnTouchListener());
		mTuvImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// This listener stays registered and fires on every later layout, so its body runs
				// only until both sizes are nonzero.
				if (mImageHeight == 0 || mImageWidth == 0) {
					mImageHeight = mTuvImage.getHeight();
					mImageWidth = mTuvImage.getWidth();

					Matrix resize = new Matrix();
					// Scales both axes to the smaller view side, so the bitmap becomes a square
					// that fits the view, e.g. a 400x300 view turns a 200x100 bitmap into 300x300
					// by factors 1.5 and 3.
					resize.postScale((float)Math.min(mImageWidth, mImageHeight) /
							(float)imageOriginal.getWidth(), (float)Math.min(mImageWidth, mImageHeight) /
							(float)imageOriginal.getHeight());
					imageScaled = Bitmap.createBitmap(imageOriginal, 0, 0, imageOriginal.getWidth(), imageOriginal.getHeight(), resize, false);
					
					// Centres the scaled bitmap; with the 400x300 view and 300x300 bitmap this
					// translates by 50 and 0.
					float translateX = (mImageWidth / 2) - (imageScaled.getWidth() / 2);
					float translateY = (mImageHeight / 2) - (imageScaled.getHeight() / 2);
					matrix.postTranslate(translateX, translateY);
					
					mTuvImage.setImageBitmap(imageScaled);
					mTuvImage.setImageMatrix(matrix);
					rotateToMonth(mMonth);
					
					// Started only here, since LayoutTask scales each year image to the measured
					// view size.
					new LayoutTask().execute();
				}
			}

		});
		layoutView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	protected void setCarousselImages(List<ImageWrapper> images) {
		((TeaserAdapter)caroussel.getAdapter()).setImages(images);
	}

	public void measureScrollMax() {
		scrollMax = horizontalOuterLayout.getMeasuredWidth();
	}

	/**
	 * Replaces the displayed bitmap with the selected year image while keeping the current
	 * rotation matrix, and stores the item's ID, its index in mYears, as mYear; a null item or
	 * view leaves both unchanged.
	 */
	protected void callItemAtPosition(int position) {
		ImageWrapper iw = (ImageWrapper)ta.getItem(position); 
		if (iw != null)
			if(mTuvImage != null)
			{
				mTuvImage.setImageBitmap(iw.bitmap);
				mYear = iw.ID;
			}
	}

	/**
	 * Rebuilds the transform from scratch as a centring translation plus a rotation of 30 degrees
	 * per month about the view centre, e.g. month 3 gives 90 degrees, and copies it into the
	 * shared matrix so later drags continue from this snapped position.
	 */
	private void rotateToMonth(int month) {
		float degrees = month * 30;
		Matrix m = new Matrix();
		
		float translateX = (mImageWidth / 2) - (imageScaled.getWidth() / 2);
		float translateY = (mImageHeight / 2) - (imageScaled.getHeight() / 2);
		
		m.postTranslate(translateX, translateY);

		m.postRotate(degrees, mImageWidth / 2, mImageHeight / 2);
		
		matrix.set(m);
		mTuvImage.setImageMatrix(m);
	}
	
	/**
	 * Converts a touch point to coordinates centred on the view with y pointing up, then returns
	 * its angle in degrees counterclockwise from the positive x axis, from 0 up to 360; e.g. a
	 * touch straight above the centre gives 90, one straight left gives 180.
	 */
	private double getAngle(double xTouch, double yTouch) {
		double x = xTouch - (mImageWidth / 2d);
		double y = mImageHeight - yTouch - (mImageHeight / 2d);

		switch (getQuadrant(x, y)) {
			case 1:  return Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
			case 2:  return 180 - (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
			case 3:  return 180 + ((-1 * Math.asin(y / Math.hypot(x, y))) * 180 / Math.PI);
			case 4:  return 360 + (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
			default: return 0;
		}
	}

	/**
	 * A point on an axis goes to quadrant 1 when x and y are both zero or positive, and to 4 on
	 * the lower half of the y axis.
	 */
	private static int getQuadrant(double x, double y) {
		if (x >= 0) 
			return y >= 0 ? 1 : 4;
		else
			return y >= 0 ? 2 : 3;
	}
	
	/**
	 * Adds the drag delta to the shared matrix, then reads the total rotation back: scaling is
	 * baked into the bitmap and translation leaves MSCALE_X and MSKEW_X alone, so their atan2 is
	 * the negated rotation angle, which the next branch normalises to 0 to 360.
	 */
	private void rotateTuv(float degrees, boolean updatePicker) {
		matrix.postRotate(degrees, mImageWidth / 2, mImageHeight / 2);
		mTuvImage.setImageMatrix(matrix);
		
		float[] v = new float[9];
		matrix.getValues(v);
		
		float rAngle = Math.round(Math.atan2(v[Matrix.MSKEW_X],v[Matrix.MSCALE_X]) * (180 / Math.PI));
		
		if (rAngle < 0)
			rAngle = Math.abs(rAngle);
    	else
    		rAngle = 360 - rAngle;
		
		// The 15-degree offset centres each 30-degree month sector on its snap angle; e.g. a total
		// rotation of 95 becomes 110, and 110 / 360 * 12 truncates to month 3, whose snap angle of
		// 90 is the nearest.
		rAngle = rAngle + 15;
		
		if (rAngle > 360)
			rAngle = rAngle - 360;

		mMonth = (int) ((rAngle / 360) * 12);

		// Truncation gives 0 for offset angles under 30, which is shown as month 12.
		if (mMonth == 0) {
			mMonth = 12;
		}
		
		if (updatePicker)
			setDateText();
	}
	
	/**
	 * Maps mMonth 1 to 12 onto indices 0 to 11, wrapping 0 to 11 and 13 to 0; mYear is used
	 * directly and must stay within mYears.
	 */
	private void setDateText() {
		int monthIndex = mMonth - 1;
		if (monthIndex < 0)
			monthIndex = 11;
		if (monthIndex > 11)
			monthIndex = 0;
		
		mMonthText.setText(context.getString(monthNames[monthIndex]));
		mYearText.setText(mYears[mYear] + "");
		// E.g. mMonth 3 and mYear 2 append 1.3.2014.
		appointmentButton.setText(context.getString(R.string.TUV_Reminder_neu_Button_To_Reminder_Title) + " 1." + monthNumbers[monthIndex] + "." + mYears[mYear]);
	}

	@SuppressLint("NewApi")
	public void makeAppointment(View view) {
		try {
			Calendar cal = Calendar.getInstance();
			// Calendar months are zero-based, and month 0 is December as setDateText shows it. The
			// time of day is set to midnight, so the begin time is 1 a.m. on the 1st at any hour.
			cal.set(mYears[mYear], (mMonth + 11) % 12, 1, 0, 0, 0);

			// Newer releases get an insert intent through CalendarContract, older ones an edit
			// intent with the event MIME type and plain extra names; any exception from building
			// or starting either intent, such as no activity to handle it, ends in a toast.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				Intent intent = new Intent(Intent.ACTION_INSERT)
						.setData(CalendarContract.Events.CONTENT_URI)
						.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTimeInMillis() + (60 * 60 * 1000))
						.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
						.putExtra(CalendarContract.Events.TITLE, context.getString(R.string.tuv_reminder_calendar_text));
	
				context.startActivity(intent);
			} else {
				Intent intent = new Intent(android.content.Intent.ACTION_EDIT);
		        intent.setType("vnd.android.cursor.item/event");
		        intent.putExtra("allDay", true);
		        intent.putExtra("beginTime", cal.getTimeInMillis() + (60 * 60 * 1000));
		        intent.putExtra("title", context.getString(R.string.tuv_reminder_calendar_text));
		        context.startActivity(intent);
			}
		} catch (Exception e) {
			Toast.makeText(context, R.string.calendar_error, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Decodes every year drawable, scales each to the measured view's smaller side as the
	 * constructor does, and tags it with its array index so a carousel position maps to mYears;
	 * the list is handed to the adapter in onPostExecute.
	 */
	protected class LayoutTask extends AsyncTaskEx<Void, Void, Void> {

		List<ImageWrapper> images = new ArrayList<ImageWrapper>();
		
		@Override
		protected Void doInBackground(Void... params) {
			for(int counter = 0; counter < mImages.length; counter++) {
				mImageHeight = mTuvImage.getHeight();
				mImageWidth = mTuvImage.getWidth();
				
				Bitmap image = BitmapFactory.decodeResource(context.getResources(),
						mImages[counter]);

				Matrix resize = new Matrix();
				resize.postScale((float)Math.min(mImageWidth, mImageHeight) /
						(float)image.getWidth(), (float)Math.min(mImageWidth, mImageHeight) /
						(float)image.getHeight());
				// The source rectangle uses imageOriginal's size, so each year drawable must be at
				// least that large or createBitmap throws.
				Bitmap yearScaled = Bitmap.createBitmap(image, 0, 0, imageOriginal.getWidth(), imageOriginal.getHeight(), resize, false);
				images.add(new ImageWrapper(yearScaled, counter));
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setCarousselImages(images);
		}
	}
	
	private class MyOnTouchListener implements View.OnTouchListener {
		/**
		 * Angle of the previous event, so each move rotates only by the change since then.
		 */
		private double startAngle;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Keeps parent views from intercepting the drag until ACTION_UP releases it.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					startAngle = getAngle(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_MOVE:
					double currentAngle = getAngle(event.getX(), event.getY());
					// Old minus new angle, because getAngle counts counterclockwise while a
					// positive matrix rotation turns clockwise on screen; e.g. a finger moving
					// from 90 to 60 turns the image 30 degrees clockwise with it. Crossing the
					// 0/360 line gives a delta near plus or minus 360, which lands on the same
					// position.
					rotateTuv((float) (startAngle - currentAngle), true);
					startAngle = currentAngle;
					break;
				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					double currentAngleUp = getAngle(event.getX(), event.getY());
					rotateTuv((float) (startAngle - currentAngleUp), true);
					// Snaps the image to the exact angle of the month the drag ended on.
					rotateToMonth(mMonth);
					startAngle = currentAngleUp;
					break;
			}

			// Consuming ACTION_DOWN is what makes the view receive the following move and up
			// events.
			return true;
		}
	}


	@Override
	public View getView() {
		return layoutView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void destroy() {
		// Only the carousel's drawing cache is released; the static bitmaps and matrix remain for
		// the next instance.
		caroussel.destroyDrawingCache();
	}
}
