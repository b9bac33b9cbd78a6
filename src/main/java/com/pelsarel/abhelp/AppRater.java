/*
 * Counts app launches in a private SharedPreferences file and, once at least seven launches and
 * three days since the first counted launch have both passed, shows a three-button rating dialog.
 * app_launched runs on each launch, and the button handlers in showRateDialog write back to the
 * same preferences: two of them stop the prompt for good and the third restarts the count.
 */
package com.pelsarel.abhelp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

/**
 * Asks the user to rate the app once it has been started often enough over enough days. The
 * launch count and the time of the first counted launch are kept in SharedPreferences.
 */
public class AppRater {
	/**
	 * AppRaterTest reads and writes these file and key names directly, so a rename here must be
	 * made there too.
	 */
	private static final String PREFS = "apprater";
	private static final String DONT_SHOW_AGAIN = "dontshowagain";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String FIRST_LAUNCH = "date_firstlaunch";

	private static final int DAYS_UNTIL_PROMPT = 3;
	private static final int LAUNCHES_UNTIL_PROMPT = 7;

	/** Counts one launch and shows the rating dialog when both thresholds have passed. */
	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();

		// The launch is counted and stored before the check, so the seventh launch itself can
		// prompt.
		long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		editor.putLong(LAUNCH_COUNT, launchCount);

		long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
		// Zero means no first launch is stored yet. The time is set only once here and is kept
		// until Remind me later resets it.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong(FIRST_LAUNCH, firstLaunch);
		}
		editor.commit();

		// Both tests must hold. With the first launch at time T, a seventh launch at T plus 2 days
		// is too early, since the limit is T + 3 × 86,400,000 = T + 259,200,000 ms.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
			showRateDialog(context, prefs);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Rate " + context.getString(R.string.app_name));
		builder.setMessage("If you like " + context.getString(R.string.app_name)
				+ ", please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate it", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Once this flag is stored, app_launched returns before counting on every later
				// launch.
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				Intent myIntent = new Intent(Intent.ACTION_VIEW);
				myIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
				context.startActivity(myIntent);
			}
		});
		// Counting starts again from this launch.
		builder.setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putLong(LAUNCH_COUNT, 0)
						.putLong(FIRST_LAUNCH, System.currentTimeMillis()).commit();
			}
		});
		builder.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
			}
		});
		// Dismissing the dialog with Back runs no handler, so the count and first-launch time stay
		// past both thresholds and the next launch prompts again.
		builder.show();
	}
}
