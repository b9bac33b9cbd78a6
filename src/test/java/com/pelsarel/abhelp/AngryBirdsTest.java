/*
 * Robolectric tests that drive the first game's home list through the Screens helpers. They check
 * that a row button starts Links1 with the matching key and list, that a level opens the expected
 * link, that the Danger Above list lines up with ab1_urls_6, that an empty button slot is
 * invisible, and that the buttons together show each of the 21 level arrays.
 */
package com.pelsarel.abhelp;

import static org.junit.Assert.assertEquals;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AngryBirdsTest {

	/**
	 * Opens the home screen from the main screen's first button, clicks the given button in the
	 * given row, and returns the activity that click started.
	 */
	private static ListActivity levels(int row, int buttonId) throws Exception {
		ListActivity home = (ListActivity) Screens.fromMain(R.id.button1);
		Screens.rowButton(home, row, buttonId).performClick();
		return (ListActivity) Screens.follow(home);
	}

	@Test
	public void rowButtonOpensLinks1WithItsKeyAndList() throws Exception {
		ListActivity links = levels(0, R.id.button2);
		assertEquals(Links1.class, links.getClass());
		assertEquals("Poached Eggs - Part 2", links.getIntent().getStringExtra("game_level"));
		// Row 0's second button must send the key "Poached Eggs - Part 2" and show the ab1_links_2
		// array.
		assertEquals(Screens.arrays(links, R.array.ab1_links_2).get(0), Screens.items(links));
	}

	@Test
	public void levelOpensItsSearchLink() throws Exception {
		ListActivity links = levels(1, R.id.button2);
		// The third level (position 2) of the list behind row 1's second button must open a search
		// whose query is the spaces-encoded text "Angry Birds Level 5-3".
		assertEquals(Screens.SEARCH + "Angry%20Birds%20Level%205-3", Screens.tapLevel(links, 2));
	}

	@Test
	public void dangerAboveFirstPartOpensTheLinksOfAb1Urls6() throws Exception {
		ListActivity links = levels(2, R.id.button1);
		String[] urls = links.getResources().getStringArray(R.array.ab1_urls_6);
		assertEquals(urls.length, Screens.items(links).size());
		// Links1 indexes ab1_urls_6 by list position, so the list length must equal the URL count,
		// and position 3 must open urls[3].
		assertEquals(urls[3], Screens.tapLevel(links, 3));
	}

	@Test
	public void nullButtonIsHidden() throws Exception {
		ListActivity home = (ListActivity) Screens.fromMain(R.id.button1);
		assertEquals(View.VISIBLE, Screens.rowButton(home, 1, R.id.button2).getVisibility());
		assertEquals(View.INVISIBLE, Screens.rowButton(home, 1, R.id.button3).getVisibility());
	}

	@Test
	public void everyButtonLeadsToOneListAndEveryListIsReached() throws Exception {
		ListActivity home = (ListActivity) Screens.fromMain(R.id.button1);
		List<List<String>> shown = Screens.everyButtonsList(home);
		List<List<String>> all = Screens.arrays(home, R.array.ab1_links_1, R.array.ab1_links_2,
				R.array.ab1_links_3, R.array.ab1_links_4, R.array.ab1_links_5, R.array.ab1_links_6,
				R.array.ab1_links_7, R.array.ab1_links_8, R.array.ab1_links_9, R.array.ab1_links_10,
				R.array.ab1_links_11, R.array.ab1_links_12, R.array.ab1_links_13, R.array.ab1_links_14,
				R.array.ab1_links_15, R.array.ab1_links_16, R.array.ab1_links_17, R.array.ab1_links_18,
				R.array.ab1_links_19, R.array.ab1_links_extra, R.array.ab1_links_goldeneggs);
		assertEquals(all.size(), shown.size());
		// Equal sizes and equal sets mean every array was reached. If the 21 arrays differ in
		// content, this also means no list was shown twice.
		assertEquals(new HashSet<List<String>>(all), new HashSet<List<String>>(shown));
	}
}
