/*
 * Robolectric tests for the launch counter and rating dialog in AppRater. They preset the
 * preferences AppRater keeps, launch through Start or a Seasons home screen, and tap dialog
 * buttons. They then check the count, whether a new dialog appeared, and the store intent.
 */
package com.pelsarel.abhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	/**
	 * Four days is past the three-day threshold.
	 */
	private static final long FOUR_DAYS = 4 * DateUtils.DAY_IN_MILLIS;

	private static SharedPreferences prefs() {
		// The same file name that AppRater uses, so edits here change what app_launched reads.
		return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}

	/** Six launches counted, the first four days ago: the next launch passes both thresholds. */
	private static void pastThresholdsAfterOneMore() {
		prefs().edit().putLong("launch_count", 6)
				.putLong("date_firstlaunch", System.currentTimeMillis() - FOUR_DAYS).commit();
	}

	private static AlertDialog promptOnLaunch() throws Exception {
		Start.launch();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void tap(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs the work the click posted, such as dismissing the dialog,
		// before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void mainAndSeasonsCountLaunchesAndPromptOnlyOnceBothThresholdsPass() throws Exception {
		Start.launch();
		Robolectric.buildActivity(AB2_Home.class).setup();
		// Start.launch and a set-up AB2_Home each counted one launch.
		assertEquals(2, prefs().getLong("launch_count", 0));
		for (int i = 0; i < 5; i++) {
			Start.launch();
		}
		// seven launches, but not yet the days
		assertNull(ShadowDialog.getLatestDialog());

		// With the first launch moved four days back, the eighth launch passes both thresholds.
		prefs().edit().putLong("date_firstlaunch", System.currentTimeMillis() - FOUR_DAYS).commit();
		Start.launch();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void rateViewsTheStorePage() throws Exception {
		pastThresholdsAfterOneMore();
		tap(promptOnLaunch(), AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.pelsarel.abhelp", store.getDataString());
	}

	@Test
	public void neverStopsThePrompt() throws Exception {
		pastThresholdsAfterOneMore();
		AlertDialog prompt = promptOnLaunch();
		tap(prompt, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(prompt.isShowing());
		// Even a count of 100 shows nothing new, because the stored flag makes app_launched return
		// before counting, so the latest dialog is still the old one.
		prefs().edit().putLong("launch_count", 100).commit();
		Start.launch();
		assertEquals(prompt, ShadowDialog.getLatestDialog());
	}

	@Test
	public void remindLaterStartsCountingAgain() throws Exception {
		pastThresholdsAfterOneMore();
		AlertDialog prompt = promptOnLaunch();
		tap(prompt, AlertDialog.BUTTON_NEUTRAL);
		Start.launch();
		assertEquals(prompt, ShadowDialog.getLatestDialog());
		// Remind me later reset the count to 0 and the first launch to now, so this launch made
		// the count 1 and showed no new dialog.
		assertEquals(1, prefs().getLong("launch_count", 0));
	}
}
