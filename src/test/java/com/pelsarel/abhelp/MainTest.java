/*
 * Robolectric tests of the start screen and of the options menu that every screen shares. Each
 * test reaches a screen the way a user does, through Start.launch and the Screens helpers, then
 * checks what a tap starts or shows. A tap that opens another app is checked only as the Intent
 * the shadow activity records, and chooser intents are unwrapped by chosen. The last two tests
 * build each screen directly with an empty game_level extra, then drive the menu with checkMenu or
 * find the banner with banner.
 */
package com.pelsarel.abhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void launcherStartsMainWithTitleButtonsAndBanner() throws Exception {
		Activity main = Start.launch();
		assertEquals(Main.class, main.getClass());
		assertEquals(main.getString(R.string.app_name), main.getTitle().toString());
		Button space = (Button) main.findViewById(R.id.button5);
		assertEquals("Angry Birds Space", space.getText().toString());
		// getGlobalVisibleRect returns false when no part of the view lies in the window's visible
		// area, so this fails if the layout pushes the button off screen.
		assertTrue("button off screen", space.getGlobalVisibleRect(new Rect()));
		// The banner must be the layout's first child, not merely somewhere in it.
		assertTrue(((RelativeLayout) main.findViewById(R.id.mainLayout)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void gameButtonsOpenTheirScreens() throws Exception {
		// Each fromMain call launches a new Main, so the four taps share no state; button5, not
		// button4, opens AB4_Home, because button4 is the share button tested below.
		assertEquals(AB1_Home.class, Screens.fromMain(R.id.button1).getClass());
		assertEquals(AB2_Home.class, Screens.fromMain(R.id.button2).getClass());
		assertEquals(AB3_Home.class, Screens.fromMain(R.id.button3).getClass());
		assertEquals(AB4_Home.class, Screens.fromMain(R.id.button5).getClass());
	}

	@Test
	public void heikkiButtonToastsAndOpensLinks5() throws Exception {
		assertEquals(Links5.class, Screens.fromMain(R.id.btnHeikki).getClass());
		// Only the start of the toast text is compared, so the rest of the message can change
		// without failing this test.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This game is only available online"));
	}

	@Test
	public void donationViewsProVersionLink() throws Exception {
		Activity main = Start.launch();
		main.findViewById(R.id.btnDonation).performClick();
		// next only reads the recorded intent, because an ACTION_VIEW intent names no app class
		// that follow could load and build.
		Intent view = Screens.next(main);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(main.getString(R.string.pro_version_link), view.getDataString());
	}

	@Test
	public void shareButtonOpensChooserWithShareMessage() throws Exception {
		Activity main = Start.launch();
		main.findViewById(R.id.button4).performClick();
		// The share tap starts a chooser; chosen checks its action and returns the intent wrapped
		// inside it.
		Intent send = chosen(Screens.next(main));
		assertEquals("text/plain", send.getType());
		assertEquals(main.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void optionsMenuWorksOnEveryScreen() throws Exception {
		checkMenu(Start.launch());
		Class<?>[] screens = { AB1_Home.class, AB2_Home.class, AB2_2011_Home.class, AB2_2012_Home.class,
				AB3_Home.class, AB4_Home.class, AB5_Home.class, Links1.class, Links2_2011.class,
				Links2_2012.class, Links3.class, Links4.class, Links5.class };
		for (Class<?> cls : screens) {
			// Every class gets the same intent, so each list screen starts with the game_level key
			// present even though no level was chosen.
			Intent intent = new Intent().putExtra("game_level", "");
			checkMenu(Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get());
		}
	}

	@Test
	public void everyScreenReleasesItsBannerWhenDestroyed() throws Exception {
		Class<?>[] screens = { Main.class, AB1_Home.class, AB2_Home.class, AB2_2011_Home.class, AB2_2012_Home.class,
				AB3_Home.class, AB4_Home.class, AB5_Home.class, Links1.class, Links2_2011.class,
				Links2_2012.class, Links3.class, Links4.class, Links5.class };
		for (Class<?> cls : screens) {
			Intent intent = new Intent().putExtra("game_level", "");
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
			AdView banner = banner(screen.get().getWindow().getDecorView());
			// The simple class name labels each assertion, so a failure names the screen.
			assertNotNull(cls.getSimpleName(), banner.getParent());
			// AdView.destroy removes the view from its parent, so a null parent afterwards shows
			// the screen called destroy somewhere in this pause, stop and destroy sequence.
			screen.pause().stop().destroy();
			assertNull(cls.getSimpleName(), banner.getParent());
		}
	}

	/**
	 * Depth-first search in child order that returns the first AdView found, or null when the tree
	 * holds none.
	 */
	private static AdView banner(View view) {
		if (view instanceof AdView) {
			return (AdView) view;
		}
		// The instanceof test in the loop condition ends the loop at once for a leaf view, so the
		// cast runs only on groups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			AdView banner = banner(((ViewGroup) view).getChildAt(i));
			if (banner != null) {
				return banner;
			}
		}
		return null;
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so after each item's click the check
	 * sees only that item's intent and not one left over from an earlier item.
	 */
	private static void checkMenu(Activity screen) {
		String name = screen.getClass().getSimpleName();
		ShadowActivity shadow = shadowOf(screen);

		shadow.clickMenuItem(R.id.share);
		Intent share = chosen(shadow.getNextStartedActivity());
		assertEquals(name, screen.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));

		shadow.clickMenuItem(R.id.feedback);
		Intent mail = chosen(shadow.getNextStartedActivity());
		// Only the first recipient is checked.
		assertEquals(name, screen.getString(R.string.message_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(name, screen.getString(R.string.emailSubject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

		shadow.clickMenuItem(R.id.games);
		Intent games = shadow.getNextStartedActivity();
		assertEquals(name, Intent.ACTION_VIEW, games.getAction());
		assertEquals(name, screen.getString(R.string.games_link), games.getDataString());

		shadow.clickMenuItem(R.id.about);
		// The latest dialog is the about dialog, because the three items before it start
		// activities, not dialogs.
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(name, screen.getString(R.string.about_message), shadowOf(about).getMessage().toString());
		about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's dismiss runs through the main looper, so it is idled before
		// isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(name, about.isShowing());
	}

	/** The intent a chooser offers. */
	private static Intent chosen(Intent chooser) {
		// Checked first, so a plain intent fails here with a clear message instead of yielding
		// null from getParcelableExtra.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}
}
