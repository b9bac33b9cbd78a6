/*
 * Robolectric tests of AB3_Home, which Main's button3 opens. A button in a row of its list opens
 * Links3 with a game_level extra and a level list loaded from a string array, and a tapped level
 * views a search address. Row and button numbers index the laid-out list, so they follow
 * AB3_Home's row order.
 */
package com.pelsarel.abhelp;

import static org.junit.Assert.assertEquals;

import android.app.ListActivity;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RioTest {

	private static ListActivity home() throws Exception {
		return (ListActivity) Screens.fromMain(R.id.button3);
	}

	/**
	 * Every call asserts Links3, so each test also checks which class the button opened.
	 */
	private static ListActivity levels(ListActivity home, int row, int buttonId) throws Exception {
		Screens.rowButton(home, row, buttonId).performClick();
		ListActivity links = (ListActivity) Screens.follow(home);
		assertEquals(Links3.class, links.getClass());
		return links;
	}

	@Test
	public void partButtonOpensItsListAndALevelItsSearchLink() throws Exception {
		ListActivity links = levels(home(), 1, R.id.button2);
		assertEquals("Part 4", links.getIntent().getStringExtra("game_level"));
		// arrays returns one list per id; get(0) takes the only one, and list equality compares
		// the items in order.
		assertEquals(Screens.arrays(links, R.array.ab3_links_4).get(0), Screens.items(links));
		// Position 0 is the first level; the expected address is SEARCH followed by the query with
		// spaces written as %20.
		assertEquals(Screens.SEARCH + "Angry%20Birds%20Rio%20Level%202-4", Screens.tapLevel(links, 0));
	}

	@Test
	public void goldenFruitButtonOpensTheFruitsOfItsRow() throws Exception {
		ListActivity links = levels(home(), 5, R.id.button3);
		assertEquals("fruit_Smugglers_Plane", links.getIntent().getStringExtra("game_level"));
		assertEquals(Screens.arrays(links, R.array.fruits11and12).get(0), Screens.items(links));
	}

	@Test
	public void trophyRoomToastsAndOpensTheTrophyList() throws Exception {
		ListActivity links = levels(home(), 8, R.id.button1);
		// The expected text is read from the same string resource, so editing that resource keeps
		// this test passing.
		assertEquals(links.getString(R.string.trophy_room_toast_message), ShadowToast.getTextOfLatestToast());
		assertEquals(Screens.arrays(links, R.array.ab3_trophy).get(0), Screens.items(links));
	}

	@Test
	public void secretRowOpensTheSecretList() throws Exception {
		ListActivity links = levels(home(), 9, R.id.button1);
		assertEquals("Secret Levels", links.getIntent().getStringExtra("game_level"));
		assertEquals(Screens.arrays(links, R.array.ab3_secret).get(0), Screens.items(links));
	}

	@Test
	public void everyButtonLeadsToOneListAndEveryListIsReached() throws Exception {
		ListActivity home = home();
		List<List<String>> all = Screens.arrays(home, R.array.ab3_links_1, R.array.ab3_links_2,
				R.array.ab3_links_3, R.array.ab3_links_4, R.array.ab3_links_5, R.array.ab3_links_6,
				R.array.ab3_links_7, R.array.ab3_links_8, R.array.ab3_links_9, R.array.ab3_links_10,
				R.array.ab3_links_11, R.array.ab3_links_12, R.array.ab3_links_13, R.array.ab3_links_14,
				R.array.ab3_links_15, R.array.ab3_secret, R.array.ab3_trophy, R.array.fruits1and2,
				R.array.fruits3and4, R.array.fruits5and6, R.array.fruits7and8, R.array.fruits9and10,
				R.array.fruits11and12);
		// everyButtonsList taps each visible button of every row and builds a new screen for each
		// tap.
		List<List<String>> shown = Screens.everyButtonsList(home);
		// Sets drop duplicates, so this size check is what catches one list being reached twice,
		// or two buttons opening the same list.
		assertEquals(all.size(), shown.size());
		// Set equality ignores order and shows that every listed array is reached and nothing else
		// is.
		assertEquals(new HashSet<List<String>>(all), new HashSet<List<String>>(shown));
	}
}
