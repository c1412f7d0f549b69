package de.elvimex.contiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's screens under Robolectric and finds their views, for the tests.
 */
class Screens {

	static DetailActivity open(int _contentId) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
		i.putExtra("contentid", _contentId);
		return Robolectric.buildActivity(DetailActivity.class, i).setup().get();
	}

	/** Every visible or hidden view in the tree of _root (itself included) of the given class, and of the given id unless it is 0. */
	static <T extends View> List<T> views(View _root, Class<T> _type, int _id) {
		List<T> found = new ArrayList<T>();
		if (_type.isInstance(_root) && (_id == 0 || _root.getId() == _id)) found.add(_type.cast(_root));
		if (_root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)_root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup)_root).getChildAt(i), _type, _id));
			}
		}
		return found;
	}

	static <T extends View> List<T> views(Activity _activity, Class<T> _type, int _id) {
		return views(_activity.getWindow().getDecorView(), _type, _id);
	}

	/** The content ids of the screens that clicking each of the views opens. */
	static List<Integer> opened(Activity _activity, List<? extends View> _views) {
		List<Integer> ids = new ArrayList<Integer>();
		for (View v : _views) {
			v.performClick();
			ids.add(shadowOf(_activity).getNextStartedActivity().getIntExtra("contentid", -1));
		}
		return ids;
	}

	static void idle(long _millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(_millis));
	}
}
