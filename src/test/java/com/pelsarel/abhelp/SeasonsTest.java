/*
 * Robolectric tests of the seasons screens. Main's button2 opens AB2_Home, whose button1 and
 * button2 open the year lists AB2_2011_Home and AB2_2012_Home; a row button there opens
 * Links2_2011 or Links2_2012 with a game_level extra and a level list from a string array. year
 * and levels walk that path tap by tap with the Screens helpers. The coverage tests check that the
 * visible buttons of a year reach each of its arrays exactly once, and AB5_Home, built directly,
 * is checked to open Links2_2012 as well.
 */
package com.pelsarel.abhelp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ListActivity;
import android.graphics.Typeface;
import android.widget.Button;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeasonsTest {

	/** Main's Seasons button, then the year's button on AB2_Home. */
	private static ListActivity year(int buttonId) throws Exception {
		Activity seasons = Screens.fromMain(R.id.button2);
		seasons.findViewById(buttonId).performClick();
		return (ListActivity) Screens.follow(seasons);
	}

	/**
	 * Unlike RioTest's helper, this one asserts no class, so each test checks the class it
	 * expects.
	 */
	private static ListActivity levels(ListActivity home, int row, int buttonId) throws Exception {
		Screens.rowButton(home, row, buttonId).performClick();
		return (ListActivity) Screens.follow(home);
	}

	@Test
	public void seasons2011RowOpensLinks2_2011AndALevelItsSearchLink() throws Exception {
		ListActivity home = year(R.id.button1);
		assertEquals(AB2_2011_Home.class, home.getClass());
		// Row 0 is the first row of the year list; button2 is the button for its second part.
		ListActivity links = levels(home, 0, R.id.button2);
		assertEquals(Links2_2011.class, links.getClass());
		assertEquals("Ham'o'ween - Part 2", links.getIntent().getStringExtra("game_level"));
		assertEquals(Screens.arrays(links, R.array.ab2_2011_links_1_2).get(0), Screens.items(links));
		// Position 1 is the second level; the expected query keeps the apostrophes as they are and
		// writes spaces as %20.
		assertEquals(Screens.SEARCH + "Angry%20Birds%20Seasons%20Ham'o'ween%20level%205", Screens.tapLevel(links, 1));
	}

	@Test
	public void seasons2012RowOpensLinks2_2012AndALevelItsSearchLink() throws Exception {
		ListActivity home = year(R.id.button2);
		assertEquals(AB2_2012_Home.class, home.getClass());
		// Row 2, button1: the first part of the third row.
		ListActivity links = levels(home, 2, R.id.button1);
		assertEquals(Links2_2012.class, links.getClass());
		assertEquals("Piggy Farm - Part 1", links.getIntent().getStringExtra("game_level"));
		assertEquals(Screens.arrays(links, R.array.ab2_2012_links_3_1).get(0), Screens.items(links));
		assertEquals(Screens.SEARCH + "Angry%20Birds%20Seasons%20Piggy%20Farm%20level%201", Screens.tapLevel(links, 0));
	}

	@Test
	public void yearButtonsUseTheComicSansAsset() throws Exception {
		Activity seasons = Screens.fromMain(R.id.button2);
		// The font is loaded from the same asset path the buttons are expected to use, and each
		// button's typeface is compared with it.
		Typeface font = Typeface.createFromAsset(seasons.getAssets(), "fonts/comic_sans.ttf");
		assertEquals(font, ((Button) seasons.findViewById(R.id.button1)).getTypeface());
		assertEquals(font, ((Button) seasons.findViewById(R.id.button2)).getTypeface());
	}

	@Test
	public void ab5HomeListsItsRowsAndHandsTheKeyToLinks2_2012() throws Exception {
		// Built without an intent rather than reached from Main, so AB5_Home starts with the
		// default empty intent.
		ListActivity home = Robolectric.buildActivity(AB5_Home.class).setup().get();
		assertEquals(Screens.arrays(home, R.array.abheikki_choose).get(0), Screens.items(home));
		// Row 1, button1 of AB5_Home's list; the game_level it passes is checked below.
		ListActivity links = levels(home, 1, R.id.button1);
		assertEquals(Links2_2012.class, links.getClass());
		assertEquals("Hockenheim - Go!", links.getIntent().getStringExtra("game_level"));
	}

	@Test
	public void every2011ButtonLeadsToOneListAndEveryListIsReached() throws Exception {
		ListActivity home = year(R.id.button1);
		// Twenty-four arrays, so exactly twenty-four visible buttons must exist across the 2011
		// rows for the size check below to pass.
		List<List<String>> all = Screens.arrays(home, R.array.ab2_2011_links_1_1, R.array.ab2_2011_links_1_2,
				R.array.ab2_2011_links_1_3, R.array.ab2_2011_links_1_eggs, R.array.ab2_2011_links_2_1,
				R.array.ab2_2011_links_2_2, R.array.ab2_2011_links_2_eggs, R.array.ab2_2011_links_3_1,
				R.array.ab2_2011_links_3_2, R.array.ab2_2011_links_3_3, R.array.ab2_2011_links_3_eggs,
				R.array.ab2_2011_links_4_1, R.array.ab2_2011_links_4_2, R.array.ab2_2011_links_4_eggs,
				R.array.ab2_2011_links_5_1, R.array.ab2_2011_links_5_2, R.array.ab2_2011_links_5_eggs,
				R.array.ab2_2011_links_6_1, R.array.ab2_2011_links_6_2, R.array.ab2_2011_links_6_eggs,
				R.array.ab2_2011_links_7_1, R.array.ab2_2011_links_7_2, R.array.ab2_2011_links_7_3,
				R.array.ab2_2011_links_7_eggs);
		List<List<String>> shown = Screens.everyButtonsList(home);
		// As in RioTest, the size check catches duplicates that the set comparison on the next
		// line would hide.
		assertEquals(all.size(), shown.size());
		assertEquals(new HashSet<List<String>>(all), new HashSet<List<String>>(shown));
	}

	@Test
	public void every2012ButtonLeadsToOneListAndEveryListIsReached() throws Exception {
		ListActivity home = year(R.id.button2);
		// Nine arrays here, the golden-eggs list among them, so the 2012 rows must show nine
		// visible buttons in all.
		List<List<String>> all = Screens.arrays(home, R.array.ab2_2012_links_1_1, R.array.ab2_2012_links_1_2,
				R.array.ab2_2012_links_2_1, R.array.ab2_2012_links_3_1, R.array.ab2_2012_links_3_2,
				R.array.ab2_2012_links_4_1, R.array.ab2_2012_links_5_1, R.array.ab2_2012_links_5_2,
				R.array.ab2_2012_links_goldeneggs);
		List<List<String>> shown = Screens.everyButtonsList(home);
		assertEquals(all.size(), shown.size());
		assertEquals(new HashSet<List<String>>(all), new HashSet<List<String>>(shown));
	}
}
