package de.elvimex.contiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as the launcher would and prints what its screen shows. Run by
 * the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		Intent intent = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		Activity shown = null;
		// Each screen the started one opens comes to the front, as on a device.
		while (intent != null) {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			shown = Robolectric.buildActivity(cls, intent).setup().get();
			intent = shadowOf(shown).getNextStartedActivity();
		}
		System.out.println("Screen: " + shown.getClass().getSimpleName());
		print(shown.getWindow().getDecorView());
	}

	private void print(View _view) {
		if (_view.getVisibility() != View.VISIBLE) return;
		if (_view instanceof TextView && ((TextView)_view).getText().length() > 0) {
			System.out.println((_view.isClickable() ? "[" : "") + ((TextView)_view).getText() + (_view.isClickable() ? "]" : ""));
		}
		if (_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)_view).getChildCount(); i++) {
				print(((ViewGroup)_view).getChildAt(i));
			}
		}
	}
}
