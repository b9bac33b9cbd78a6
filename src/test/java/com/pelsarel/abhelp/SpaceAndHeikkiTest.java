/*
 * Robolectric tests of the screens behind Main's button5 and R.id.btnHeikki. button1 of a row on
 * AB4_Home opens Links4, where each level views a fixed address; the Links5 list that the other
 * button opens either views a video or shows a toast for a level that has not been released. space
 * rebuilds the path from Main for every row, so no screen is reused between taps.
 */
package com.pelsarel.abhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ListActivity;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpaceAndHeikkiTest {

	/**
	 * Each call launches a new Main, opens AB4_Home and taps the row's button1, so one row costs
	 * three activity builds.
	 */
	private static ListActivity space(int row) throws Exception {
		ListActivity home = (ListActivity) Screens.fromMain(R.id.button5);
		Screens.rowButton(home, row, R.id.button1).performClick();
		ListActivity links = (ListActivity) Screens.follow(home);
		assertEquals(Links4.class, links.getClass());
		return links;
	}

	@Test
	public void episodeLevelOpensTheAddressLinks4Gives() throws Exception {
		ListActivity links = space(2);
		assertEquals("Pig Bang - Go!", links.getIntent().getStringExtra("game_level"));
		// Unlike the other lists, the expected address here is a full literal, not SEARCH followed
		// by a query.
		assertEquals(Screens.arrays(links, R.array.ab4_links_1).get(0), Screens.items(links));
		assertEquals("http://www.youtube.com/watch?v=R5m1Tz5jTeU&feature=BFa&list=PLA1317008E28D75B6&lf=results_main",
				Screens.tapLevel(links, 1));
	}

	@Test
	public void eggsteroidOpensTheAddressLinks4Gives() throws Exception {
		ListActivity links = space(0);
		// Position 8 is the ninth level of the first row's list.
		assertEquals("http://www.youtube.com/watch?feature=player_embedded&v=10eHOnufWkA", Screens.tapLevel(links, 8));
	}

	@Test
	public void everySpaceRowOpensItsOwnListAndEveryLevelAnAddress() throws Exception {
		// The seven arrays also fix the number of rows tried below, since the loop runs to
		// all.size().
		List<List<String>> all = Screens.arrays(Screens.fromMain(R.id.button5), R.array.ab4_links_eggsteroids,
				R.array.ab4_links_spaceeggs, R.array.ab4_links_1, R.array.ab4_links_2, R.array.ab4_links_3,
				R.array.ab4_links_4, R.array.ab4_links_5);
		HashSet<List<String>> shown = new HashSet<List<String>>();
		HashSet<String> addresses = new HashSet<String>();
		for (int row = 0; row < all.size(); row++) {
			ListActivity links = space(row);
			shown.add(Screens.items(links));
			for (int level = 0; level < links.getListAdapter().getCount(); level++) {
				String address = Screens.tapLevel(links, level);
				// The row's text labels the failure, so a level that starts nothing is named.
				assertNotNull(links.getListAdapter().getItem(level).toString(), address);
				addresses.add(address);
			}
		}
		assertEquals(new HashSet<List<String>>(all), shown);
		// Addresses are collected into a set, so two levels that view the same address lower this
		// count.
		assertEquals(149, addresses.size());
	}

	@Test
	public void heikkiRowOpensItsVideoAndALaterRowShowsItsReleaseDate() throws Exception {
		ListActivity links = (ListActivity) Screens.fromMain(R.id.btnHeikki);
		assertEquals("http://www.youtube.com/watch?v=zhdQ9W1G46o", Screens.tapLevel(links, 0));
		// tapLevel returns null when the tap starts nothing; position 4, the fifth row, only shows
		// a toast with its date.
		assertNull(Screens.tapLevel(links, 4));
		assertEquals("This level wil be released on August 22", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyHeikkiRowOpensAVideoOrToastsADate() throws Exception {
		ListActivity links = (ListActivity) Screens.fromMain(R.id.btnHeikki);
		// The loop below uses the fixed count of 13, so this check keeps it in step with the
		// adapter.
		assertEquals(13, links.getListAdapter().getCount());
		for (int row = 0; row < 13; row++) {
			// The toast count is read before each tap, so a row that views nothing must add
			// exactly one toast.
			int toasts = ShadowToast.shownToastCount();
			String address = Screens.tapLevel(links, row);
			assertTrue(links.getListAdapter().getItem(row).toString(),
					address != null || ShadowToast.shownToastCount() == toasts + 1);
		}
	}
}
