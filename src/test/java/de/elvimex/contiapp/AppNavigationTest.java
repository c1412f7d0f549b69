/*
 * Robolectric tests that walk the app as a user would: each builds activities from intents, clicks
 * buttons, list rows, dialog items or menu items, and checks the target class or contentid extra
 * of the intent the click started. The accepted flag in the CONTINENTAL preferences decides
 * whether the dashboard opens the terms first, so every test except the first-start one sets it
 * before building screens. Detail screens come from the Screens helpers open, views and opened.
 */
package de.elvimex.contiapp;

import static de.elvimex.contiapp.Screens.open;
import static de.elvimex.contiapp.Screens.opened;
import static de.elvimex.contiapp.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppNavigationTest {

	private final Context mContext = RuntimeEnvironment.getApplication();

	private boolean accepted() {
		// Reads the same preference file and key that DashboardActivity checks before opening the
		// terms.
		return mContext.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE).getBoolean("accepted", false);
	}

	@Test
	public void firstStartShowsTermsUntilAcceptedThenTheDashboard() {
		// Uses the launcher intent, so the test covers whichever activity the manifest makes the
		// entry point.
		Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
		DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();
		// With no flag stored, the first intent the dashboard starts must be the terms with the
		// accept content id; -1 as the default makes a missing extra fail.
		Intent terms = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(ContentProvider.Legal_Terms_Accept, terms.getIntExtra("contentid", -1));

		DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, terms).setup().get();
		// Back must not close the terms before they are accepted.
		detail.onBackPressed();
		assertFalse(detail.isFinishing());
		Button accept = views(detail, Button.class, 0).get(0);
		assertEquals(mContext.getString(R.string.Legal_Button_Accept_Legal), accept.getText().toString());
		// Accepting must store the flag and finish the screen.
		accept.performClick();
		assertTrue(accepted());
		assertTrue(detail.isFinishing());

		// A fresh dashboard built with the flag set starts nothing on its own.
		dashboard = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();
		assertNull(shadowOf(dashboard).getNextStartedActivity());
		assertEquals(Arrays.asList(mContext.getString(R.string.Sicherheit_Sicherheit), mContext.getString(R.string.Service_Service),
				mContext.getString(R.string.Reifenlabel_EU_Reifen_Label)), Arrays.asList(
				((TextView)dashboard.findViewById(R.id.textview_security)).getText().toString(),
				((TextView)dashboard.findViewById(R.id.textview_service)).getText().toString(),
				((TextView)dashboard.findViewById(R.id.textview_eu_label)).getText().toString()));
		// getNextStartedActivity takes each intent off the queue, so every check sees only the
		// click just made.
		dashboard.findViewById(R.id.button_dashboard_security).performClick();
		assertEquals(SecurityActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		dashboard.findViewById(R.id.button_dashboard_service).performClick();
		assertEquals(ServiceActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		dashboard.findViewById(R.id.button_dashboard_eu_tires).performClick();
		assertEquals(EmLabelActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void legalButtonOffersTermsAndImprint() {
		// commit writes before the dashboard is built, so it starts no terms screen that would be
		// read as the next started intent below.
		mContext.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE).edit().putBoolean("accepted", true).commit();
		DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		dashboard.findViewById(R.id.legal_button).performClick();
		// The dialog must list the terms first and the imprint second.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(mContext.getString(R.string.Legal_Info_Rechtl_hinweise), shadowOf(dialog).getItems()[0].toString());
		assertEquals(mContext.getString(R.string.Legal_Info_Impressum), shadowOf(dialog).getItems()[1].toString());
		shadowOf(dialog).clickOnItem(0);
		assertEquals(ContentProvider.Legal_Terms, shadowOf(dashboard).getNextStartedActivity().getIntExtra("contentid", -1));
		// The second choice goes through a newly opened dialog.
		dashboard.findViewById(R.id.legal_button).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(ContentProvider.Impressum, shadowOf(dashboard).getNextStartedActivity().getIntExtra("contentid", -1));
	}

	@Test
	public void optionsMenuOpensEachTopic() {
		mContext.getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE).edit().putBoolean("accepted", true).commit();
		// The dashboard, both topic lists and one detail screen each get the same menu checks.
		List<Activity> screens = Arrays.<Activity>asList(Robolectric.buildActivity(DashboardActivity.class).setup().get(),
				Robolectric.buildActivity(ServiceActivity.class).setup().get(),
				Robolectric.buildActivity(SecurityActivity.class).setup().get(), open(ContentProvider.Service_Tipps));
		int[] items = { R.id.menu_dashboard_home, R.id.menu_dashboard_security, R.id.menu_dashboard_service, R.id.menu_dashboard_eu_tires };
		Class<?>[] targets = { DashboardActivity.class, SecurityActivity.class, ServiceActivity.class, EmLabelActivity.class };
		for (Activity screen : screens) {
			screen.openOptionsMenu();
			for (int i = 0; i < items.length; i++) {
				// A screen may leave items out of its menu and those are skipped, so only the
				// dashboard is held to all four, at the end.
				if (shadowOf(screen).getOptionsMenu().findItem(items[i]) == null) continue;
				shadowOf(screen).clickMenuItem(items[i]);
				// items[i] must start targets[i].
				assertEquals(targets[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			}
		}
		assertEquals(4, shadowOf(screens.get(0)).getOptionsMenu().size());
	}

	/** The content ids that the list's rows open, then those that each row's screen opens. */
	private void assertList(Class<? extends ListActivity> _cls, List<Integer> _rows, List<?>... _buttons) {
		ListActivity list = Robolectric.buildActivity(_cls).setup().get();
		ListView lv = (ListView)list.findViewById(R.id.conti_list_view);
		assertEquals(_rows.size(), lv.getCount());
		for (int i = 0; i < _rows.size(); i++) {
			// Rows are clicked with the adapter's id, which ContiListAdapter sets to the position.
			lv.performItemClick(null, i, lv.getItemIdAtPosition(i));
			Intent row = shadowOf(list).getNextStartedActivity();
			assertEquals(_rows.get(i).intValue(), row.getIntExtra("contentid", -1));
			// _buttons[i] belongs to row i, so one list is needed per row; in the security test,
			// row 0 leads to 1, 3 and 4, row 5 to 43, and row 6 to nothing.
			DetailActivity detail = open(_rows.get(i));
			assertEquals(_buttons[i], opened(detail, views(detail, Button.class, R.id.content_button)));
		}
	}

	@Test
	public void securityListLeadsToBrakingDistanceAndPremiumTires() {
		assertList(SecurityActivity.class, Arrays.asList(0, 5, 6), Arrays.asList(1, 3, 4), Arrays.asList(43), Arrays.asList());
	}

	@Test
	public void serviceListLeadsToCheckTipsReminderAndSidewall() {
		assertList(ServiceActivity.class, Arrays.asList(20, 25, 44, 45), Arrays.asList(49, 50, 51), Arrays.asList(26, 27, 28, 29),
				Arrays.asList(54), Arrays.asList(55));
		// This screen is reached through a button, not a row, so its buttons are checked on their
		// own.
		DetailActivity holiday = open(ContentProvider.Service_Tipps_Urlaub);
		assertEquals(Arrays.asList(52, 53), opened(holiday, views(holiday, Button.class, R.id.content_button)));
	}

	@Test
	public void euLabelListLeadsToBackgroundPurchaseAndComparison() {
		// The first row, content 10, has no buttons.
		assertList(EmLabelActivity.class, Arrays.asList(10, 12, 13), Arrays.asList(), Arrays.asList(46, 47, 48), Arrays.asList(14));
	}

	@Test
	public void videoButtonPlaysItsAddressAndLinkOpensItsAddress() {
		DetailActivity winter = open(ContentProvider.Service_Tipps_Winterreifen);
		// views is asked for Buttons with NO_ID, and the first one is taken as the video button.
		Button video = views(winter, Button.class, android.view.View.NO_ID).get(0);
		video.performClick();
		Intent play = shadowOf(winter).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
		// Built from the started intent, the player must load the address in
		// video_schneeflocken_url.
		VideoActivity player = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
		assertEquals(mContext.getString(R.string.video_schneeflocken_url),
				shadowOf((VideoView)player.findViewById(R.id.videoplayer)).getVideoURIString());

		DetailActivity premium = open(ContentProvider.Sicherheit_Warum_Premium_Reifen);
		// The image button must open the product address with ACTION_VIEW.
		premium.findViewById(R.id.imagebutton_text).performClick();
		Intent link = shadowOf(premium).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(Uri.parse(mContext.getString(R.string.conti_produkte_url)), link.getData());
	}
}
