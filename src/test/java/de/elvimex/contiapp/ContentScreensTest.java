/*
 * Robolectric tests that open DetailActivity screens by content id through Screens.open, press or
 * touch their views and advance the main looper with idle to let animations and posted work run.
 * They then check the resulting texts, drawables, visibility, SharedPreferences, toasts and
 * started intents. Some tests also watch background threads or change the JVM default time zone.
 * Those tests restore the zone and the uncaught-exception handler in finally blocks so later tests
 * see the normal values.
 */
package de.elvimex.contiapp;

import static de.elvimex.contiapp.Screens.idle;
import static de.elvimex.contiapp.Screens.open;
import static de.elvimex.contiapp.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.elvimex.contiapp.util.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

	/**
	 * The application context supplies the expected strings and opens the same SharedPreferences
	 * files the screens write, so assertions can read what a click stored.
	 */
	private final Context mContext = RuntimeEnvironment.getApplication();

	private static void touch(View _view, int _action, float _x, float _y) {
		// Down time and event time are both the current uptime and meta state is 0; the event goes
		// straight to the view's dispatchTouchEvent, so the view's own touch handling sees it
		// without a window.
		_view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), _action, _x, _y, 0));
	}

	private static String text(View _view) {
		return ((TextView)_view).getText().toString();
	}

	private static int resId(ImageView _view) {
		// Robolectric's shadow remembers the resource id a drawable was loaded from, so the checks
		// compare resource ids rather than drawable objects.
		return shadowOf(_view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void collapsibleTextOpensAndClosesOnButtonAndMoreText() {
		DetailActivity screen = open(ContentProvider.Sicherheit_Richtiges_Bremsen);
		TextView text = (TextView)screen.findViewById(R.id.collapsable_text);
		String full = mContext.getString(R.string.Sicherheit_Richtiges_Bremsen_Text);
		// The collapsed text is everything before MORE_MARKER followed by " [...]"; the expanded
		// text below is the full string with the marker removed.
		String shortText = full.substring(0, full.indexOf(ContentProvider.MORE_MARKER)) + " [...]";
		assertEquals(shortText, text.getText().toString());
		screen.findViewById(R.id.collapse_button).performClick();
		// Two seconds of looper time let the expand animation and any posted text change finish
		// before the text is read.
		idle(2000);
		assertEquals(full.replace(ContentProvider.MORE_MARKER, ""), text.getText().toString());
		assertEquals(mContext.getString(R.string.less), text(screen.findViewById(R.id.collaps_text)));
		assertEquals(R.drawable.collapse_button_down, resId((ImageButton)screen.findViewById(R.id.collapse_button)));
		// The "more/less" label toggles the same way the arrow button does, so this second press
		// collapses the text again.
		screen.findViewById(R.id.collaps_text).performClick();
		idle(2000);
		assertEquals(shortText, text.getText().toString());
		assertEquals(mContext.getString(R.string.more), text(screen.findViewById(R.id.collaps_text)));
	}

	@Test
	public void tireComparisonComputesFromThePickedArrows() {
		DetailActivity select = open(ContentProvider.EU_Reifen_Label_Reifenvergleich_Mehr);
		List<Button> rightC = views(select, Button.class, R.id.arrow_button_right_c);
		List<Button> leftG = views(select, Button.class, R.id.arrow_button_left_g);
		// The first right_c arrow and the second left_g arrow are picked; the prefs checks below
		// expect right_a 2, right_b 0, left_a 1 and left_b 5 in the "CONTINENTAL" file.
		rightC.get(0).performClick();
		leftG.get(1).performClick();
		assertEquals(View.VISIBLE, views(select, ImageView.class, R.id.arrow_image_right_c).get(0).getVisibility());
		assertEquals(View.INVISIBLE, views(select, ImageView.class, R.id.arrow_image_right_a).get(0).getVisibility());
		android.content.SharedPreferences prefs = mContext.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE);
		assertEquals(2, prefs.getInt("right_a", -1));
		assertEquals(0, prefs.getInt("right_b", -1));
		assertEquals(1, prefs.getInt("left_a", -1));
		assertEquals(5, prefs.getInt("left_b", -1));

		// Pressing the calculate button only records an intent under Robolectric, so the test
		// reads its content id and then opens that screen itself.
		views(select, Button.class, R.id.content_button).get(0).performClick();
		Intent calculate = shadowOf(select).getNextStartedActivity();
		assertEquals(ContentProvider.EU_Reifenlabel_Vergleich_Reifen, calculate.getIntExtra("contentid", -1));
		// The result screen is opened by content id alone, so it can only see the picks through
		// state the first screen left behind, such as the preferences checked above.
		DetailActivity result = open(ContentProvider.EU_Reifenlabel_Vergleich_Reifen);
		assertEquals("7 m", text(result.findViewById(R.id.difference)));
		assertEquals("B", text(result.findViewById(R.id.labelWagen1)));
		List<TextView> sentences = views(result, TextView.class, R.id.collapsable_text);
		assertTrue(text(sentences.get(0)), text(sentences.get(0)).startsWith("Mit Reifen A haben Sie aus 80 km/h bei N?sse einen bis zu 7 m"));
		assertTrue(text(sentences.get(0)).contains("Aufprallgeschwindigkeit von 34 km/h"));
		assertTrue(text(sentences.get(1)), text(sentences.get(1)).startsWith("Sie sparen jedoch"));
		assertTrue(text(sentences.get(1)).contains(String.format("%.02f", 6.4f)));
		RelativeLayout money = (RelativeLayout)result.findViewById(665);
		// views with id 0 matches every ImageView under the layout with id 665, the layout itself
		// included.
		assertEquals(6, views(money, ImageView.class, 0).size());
		assertEquals(String.format("%.02f", 6.4f) + " Euro", text(money.getChildAt(money.getChildCount() - 1)));
	}

	@Test
	public void tireComparisonOfEqualPicksReportsBothComparable() {
		open(ContentProvider.EU_Reifen_Label_Reifenvergleich_Mehr);
		// With no arrow pressed, the result screen reports no difference: "0 m", the
		// both-comparable sentence, and no images in layout 665.
		DetailActivity result = open(ContentProvider.EU_Reifenlabel_Vergleich_Reifen);
		assertEquals("0 m", text(result.findViewById(R.id.difference)));
		assertTrue(text(views(result, TextView.class, R.id.collapsable_text).get(0)).startsWith("Die Leistungsf?higkeit beider Reifen"));
		assertEquals(0, views(result.findViewById(665), ImageView.class, 0).size());
	}

	@Test
	public void checklistKeepsItsBoxesAndToastsWhenAllAreTicked() {
		int[] lists = { ContentProvider.Service_Tipps_Reifenpanne, ContentProvider.Service_Tipps_Reifenwechsel, 53, 51 };
		int[] messages = { R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenpanne_checklist_message,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Checkliste_Reifenwechsel_checklist_message,
				R.string.Service_Tipps_neu_Tipps_rund_um_den_Reifen_Urlaub_Checkliste_Abfahrt_checklist_message,
				R.string.Service_Reifencheck_neu_Reifencheck_checklist_message };
		// A stored state that no longer fits the list is dropped.
		mContext.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("REIFENPANNE_CHECK", "11").commit();
		for (int l = 0; l < lists.length; l++) {
			List<ImageView> boxes = views(open(lists[l]), ImageView.class, R.id.checkbox_button);
			for (int i = 0; i < boxes.size(); i++) {
				// The toast stays null until after the last box, so ticking only part of a list
				// must not show the message.
				assertNull(ShadowToast.getLatestToast());
				assertEquals(R.drawable.checkbox, resId(boxes.get(i)));
				boxes.get(i).performClick();
			}
			assertEquals(mContext.getString(messages[l]), ShadowToast.getTextOfLatestToast());
			// Unticking the first box after the toast, then reopening the screen, shows that the
			// state is saved per box: box 0 empty and box 1 still ticked. This needs at least two
			// boxes per list.
			boxes.get(0).performClick();
			ShadowToast.reset();
			boxes = views(open(lists[l]), ImageView.class, R.id.checkbox_button);
			assertEquals(R.drawable.checkbox, resId(boxes.get(0)));
			assertEquals(R.drawable.checkbox_activated, resId(boxes.get(1)));
		}
	}

	/** The road frame loops running in this JVM, one thread each. */
	private static int frameLoops() {
		int count = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			// Arrays.toString prints each frame's class and method, so any thread running a method
			// of a nested class named AnimationTask counts once, however deep that frame is.
			if (Arrays.toString(stack).contains("$AnimationTask.")) count++;
		}
		return count;
	}

	@Test
	public void distanceSelfTestFollowsGasAndBrake() throws Exception {
		DetailActivity screen = open(ContentProvider.Distance_Game);
		View gas = screen.findViewById(R.id.gas_button);
		View brake = screen.findViewById(R.id.stop_button);
		FlowLayout cars = (FlowLayout)screen.findViewById(R.id.distance_show_inner_layout);
		// The game starts at 72 km/h with 9 + 2 children in the flow layout; after eight seconds
		// of gas it reaches 160 km/h, 80 m and 20 + 2 children.
		assertEquals("72 km/h", text(screen.findViewById(R.id.speed_textview)));
		assertEquals(9 + 2, cars.getChildCount());
		touch(gas, MotionEvent.ACTION_DOWN, 1, 1);
		idle(8000);
		touch(gas, MotionEvent.ACTION_UP, 1, 1);
		assertEquals("160 km/h", text(screen.findViewById(R.id.speed_textview)));
		assertEquals("80 " + mContext.getString(R.string.meter), text(screen.findViewById(R.id.distance_textview)));
		assertEquals(20 + 2, cars.getChildCount());
		// The last child lies below the first, so the added children wrapped onto a further row of
		// the FlowLayout.
		assertTrue(cars.getChildAt(21).getTop() > cars.getChildAt(0).getTop());
		touch(brake, MotionEvent.ACTION_DOWN, 1, 1);
		idle(300);
		touch(brake, MotionEvent.ACTION_UP, 1, 1);
		idle(500);
		// A 300 ms brake tap must lower the speed, but only partly; the number is parsed from the
		// text before the space.
		int speed = Integer.parseInt(text(screen.findViewById(R.id.speed_textview)).split(" ")[0]);
		assertTrue(speed > 100 && speed < 160);
		touch(brake, MotionEvent.ACTION_DOWN, 1, 1);
		idle(8000);
		assertEquals("20 km/h", text(screen.findViewById(R.id.speed_textview)));
		assertEquals(String.format(mContext.getString(R.string.distance_show_distance), 3), text(screen.findViewById(R.id.distance_show_hint)));

		View road = screen.findViewById(R.id.conti_distance);
		Drawable frame = null;
		// The road frames load on another thread, so the test sleeps in real time and drains the
		// looper until a background appears, giving up after 50 tries (about five seconds).
		for (int i = 0; i < 50 && frame == null; i++) {
			Thread.sleep(100);
			idle(0);
			frame = road.getBackground();
		}
		Thread.sleep(300);
		idle(0);
		// A different background 300 ms later shows the frame loop is still swapping frames.
		assertNotEquals(frame, road.getBackground());

		// Leaving with gas held stops the timer and ends the frame loop.
		int loops = frameLoops();
		touch(gas, MotionEvent.ACTION_DOWN, 1, 1);
		// Back is pressed while gas is held down; the thread count must then drop by exactly one.
		screen.onBackPressed();
		idle(500);
		Thread.sleep(300);
		assertEquals(loops - 1, frameLoops());

		// Leaving while the frames still load ends the loading quietly and starts no loop.
		final List<Throwable> crashes = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// Exceptions thrown on any thread, including the loading thread, are collected instead of
		// ending the test run, so the empty-list assertion can catch a crash.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread _thread, Throwable _error) {
				crashes.add(_error);
			}
		});
		try {
			Intent intent = new Intent(mContext, DetailActivity.class).putExtra("contentid", ContentProvider.Distance_Game);
			// Only create() is run before back is pressed, so the screen is left while its frames
			// are still loading.
			Robolectric.buildActivity(DetailActivity.class, intent).create().get().onBackPressed();
			Thread.sleep(3000);
			idle(0);
			Thread.sleep(300);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
		assertEquals("[]", crashes.toString());
		// The count stays at loops - 1, so the cancelled load started no new frame loop.
		assertEquals(loops - 1, frameLoops());
	}

	@Test
	public void tuvReminderInsertsTheDateTheButtonShows() throws Exception {
		// The device's clock reads 23:30, when the begin would roll into the 2nd if it kept the time of day.
		TimeZone zone = TimeZone.getDefault();
		long day = 24 * 60 * 60 * 1000;
		// The offset sets local time to 23:30. getTimeInMillis() % day is the current UTC time of
		// day, and the sum is kept in 0..day. Example: at 10:00 UTC the offset is 13.5 h, over
		// half a day, so it becomes -10.5 h and the local clock reads 23:30 of the day before.
		long offset = ((23 * 60 + 30) * 60 * 1000 - Calendar.getInstance().getTimeInMillis() % day + day) % day;
		TimeZone.setDefault(new SimpleTimeZone((int)(offset > day / 2 ? offset - day : offset), "Evening"));
		try {
			// The self-test's road animation never ends; the sticker task must still run beside it.
			open(ContentProvider.Distance_Game);
			DetailActivity screen = open(54);
			Button button = (Button)screen.findViewById(R.id.appointment_button);
			// The button shows 1.12.2012 at first; pressing it must start a calendar insert for
			// that month.
			assertTrue(text(button), text(button).endsWith(" 1.12.2012"));
			button.performClick();
			assertInsert(shadowOf(screen).getNextStartedActivity(), 2012, Calendar.DECEMBER);

			ImageView dial = (ImageView)screen.findViewById(R.id.tuv_image);
			int w = dial.getWidth();
			int h = dial.getHeight();
			// A drag from the top middle of the dial to its right middle, in the dial's own
			// coordinates, must set the month label to March.
			touch(dial, MotionEvent.ACTION_DOWN, w / 2f, 0);
			touch(dial, MotionEvent.ACTION_MOVE, w, h / 2f);
			touch(dial, MotionEvent.ACTION_UP, w, h / 2f);
			assertEquals(mContext.getString(R.string.mar), text(screen.findViewById(R.id.tuv_month)));

			Caroussel stickers = (Caroussel)screen.findViewById(R.id.teaser);
			// The sticker carousel fills in asynchronously, so the test polls in real time for up
			// to 50 rounds until it has items.
			for (int i = 0; i < 50 && stickers.getCount() == 0; i++) {
				Thread.sleep(100);
				idle(100);
			}
			// Selecting carousel item 3 must show 2015 and move the button date to 1.3.2015.
			stickers.setSelection(3);
			idle(100);
			assertEquals("2015", text(screen.findViewById(R.id.tuv_year)));
			assertTrue(text(button), text(button).endsWith(" 1.3.2015"));
			button.performClick();
			assertInsert(shadowOf(screen).getNextStartedActivity(), 2015, Calendar.MARCH);
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	private void assertInsert(Intent _insert, int _year, int _month) {
		assertEquals(Intent.ACTION_INSERT, _insert.getAction());
		// Calendar.getInstance uses the default zone the test set, so the day-of-month check runs
		// in the 23:30 zone where a begin that kept the time of day would land on the 2nd. A
		// missing begin extra gives 0, which fails the year check.
		Calendar begin = Calendar.getInstance();
		begin.setTimeInMillis(_insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
		assertEquals(_year, begin.get(Calendar.YEAR));
		// Calendar months are zero-based, which is why callers pass Calendar.DECEMBER and
		// Calendar.MARCH rather than 12 and 3.
		assertEquals(_month, begin.get(Calendar.MONTH));
		assertEquals(1, begin.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void tireSidewallPointShowsItsTextAndBubbleOnly() {
		DetailActivity screen = open(55);
		int[] points = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5 };
		int[] bubbles = { R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10 };
		// After pressing point 1 and then point 3, only the third bubble is visible and the
		// description is the point 3 text.
		screen.findViewById(points[0]).performClick();
		screen.findViewById(points[2]).performClick();
		assertEquals(mContext.getString(R.string.Seitenwand_neu_Point_3_Text), text(screen.findViewById(R.id.points_desc)));
		for (int i = 0; i < 5; i++) {
			assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, screen.findViewById(bubbles[i]).getVisibility());
		}
		assertEquals(R.drawable.reifenwand_3pic, resId((ImageView)screen.findViewById(points[2])));
		// Point 3 then shows reifenwand_3pic, while point 1 keeps its _click drawable.
		assertEquals(R.drawable.reifenwand_1pic_click, resId((ImageView)screen.findViewById(points[0])));
	}

	@Test
	public void euLabelButtonsShowOneBubbleAndCloseHidesAll() {
		DetailActivity screen = open(ContentProvider.EU_Reifen_Label_Hintergrund);
		int[] holders = { R.id.placeholder_one, R.id.placeholder_two, R.id.placeholder_three };
		screen.findViewById(R.id.two_button).performClick();
		for (int i = 0; i < 3; i++) {
			// Only the pressed button's placeholder is VISIBLE; the others are GONE, not
			// INVISIBLE.
			assertEquals(i == 1 ? View.VISIBLE : View.GONE, screen.findViewById(holders[i]).getVisibility());
		}
		// The close image inside the open bubble hides every placeholder.
		screen.findViewById(R.id.placeholder_two).findViewById(R.id.speach_image_close).performClick();
		for (int holder : holders) {
			assertEquals(View.GONE, screen.findViewById(holder).getVisibility());
		}
	}
}
