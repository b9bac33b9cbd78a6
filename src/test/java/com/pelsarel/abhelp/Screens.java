package com.pelsarel.abhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the app's screens the way a user does: from the start screen, by taps. */
final class Screens {
	/**
	 * The start of a level's search address. Tests append the query with spaces encoded.
	 */
	static final String SEARCH = "http://www.youtube.com/results?search_query=";
	/**
	 * Every row is probed for these ids. A row without one of them gives null, and
	 * everyButtonsList skips it.
	 */
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };

	private Screens() {
	}

	/** Starts the app and taps one of the start screen's buttons; returns the screen it opens. */
	static Activity fromMain(int buttonId) throws Exception {
		Activity main = Start.launch();
		main.findViewById(buttonId).performClick();
		return follow(main);
	}

	/** Opens the screen that the activity started last. */
	static Activity follow(Activity from) throws Exception {
		// This takes the intent off the queue, so calling it again gives the next start, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		// Only intents with a component can be followed. An implicit VIEW intent has none.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// The new screen gets the same intent, so extras such as game_level reach it.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static Intent next(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** A button of a list row, the row laid out in the list. */
	static View rowButton(ListActivity screen, int row, int buttonId) {
		ListView list = screen.getListView();
		// populateItems lays out every row. The count check makes sure getChildAt(row) is the view
		// for position row.
		shadowOf(list).populateItems();
		assertEquals(list.getAdapter().getCount(), list.getChildCount());
		return list.getChildAt(row).findViewById(buttonId);
	}

	/** Taps a row of a level list; returns the address it views, or null when none is started. */
	static String tapLevel(ListActivity links, int position) {
		shadowOf(links.getListView()).performItemClick(position);
		Intent intent = next(links);
		if (intent == null) {
			return null;
		}
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	static List<String> items(ListActivity screen) {
		List<String> items = new ArrayList<String>();
		ListAdapter adapter = screen.getListAdapter();
		// A screen with no adapter gives an empty list.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Adapter items are taken to be Strings, to match the arrays' contents.
			items.add((String) adapter.getItem(i));
		}
		return items;
	}

	/** Taps every shown button of every row; returns the list of each screen that a tap opens. */
	static List<List<String>> everyButtonsList(ListActivity home) throws Exception {
		List<List<String>> lists = new ArrayList<List<String>>();
		// follow after each click takes that start off the queue, so one button's intent is never
		// read for another.
		for (int row = 0; row < home.getListAdapter().getCount(); row++) {
			for (int id : BUTTONS) {
				View button = rowButton(home, row, id);
				// Hidden buttons are not counted, so the result holds one list per visible button.
				if (button != null && button.getVisibility() == View.VISIBLE) {
					button.performClick();
					lists.add(items((ListActivity) follow(home)));
				}
			}
		}
		return lists;
	}

	/** The contents of each array, as the lists above hold them. */
	static List<List<String>> arrays(Activity context, int... ids) {
		List<List<String>> lists = new ArrayList<List<String>>();
		for (int id : ids) {
			List<String> items = new ArrayList<String>();
			for (String item : context.getResources().getStringArray(id)) {
				items.add(item);
			}
			lists.add(items);
		}
		return lists;
	}
}
