/*
 * Shows the level list for one part of the 2012 Seasons game and opens a YouTube search for a
 * tapped level. onCreate matches the "game_level" intent extra against the nine KEYS, takes the
 * string array at the same index in LEVELS and gives it to MyAdapter, which draws each row from
 * custom_list_2. A level tap searches for the Seasons game name followed by the row text. The
 * options menu offers sharing, feedback, a games link and an about dialog, and an optional banner
 * ad is attached in onCreate and released in onDestroy.
 */
package com.pelsarel.abhelp;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Level list for one Angry Birds Seasons 2012 episode part. The "game_level" extra that
 * AB2_2012_Home sends ("row title - button text") picks the array, and a tapped level opens its
 * video link.
 */
public class Links2_2012 extends ListActivity {
	private AdView adView;
	String theExtras = "";
	/** The array shown, or 0 when the key matches none. */
	int levelsId = 0;

	// AB2_2012_Home keys, paired by position with the arrays below
	private static final String[] KEYS = { "Year of the Dragon - Part 1",
			"Year of the Dragon - Part 2", "Cherry Blossom - Part 1", "Piggy Farm - Part 1",
			"Piggy Farm - Part 2", "Moon Festival - Part 1", "Winter Wonderham - Part 1",
			"Winter Wonderham - Part 2", "Golden Eggs - Go!" };
	/**
	 * LEVELS[i] is the array for KEYS[i], so both arrays need the same length and order. For
	 * example, "Golden Eggs - Go!" is last in KEYS and selects ab2_2012_links_goldeneggs.
	 */
	private static final int[] LEVELS = { R.array.ab2_2012_links_1_1, R.array.ab2_2012_links_1_2,
			R.array.ab2_2012_links_2_1, R.array.ab2_2012_links_3_1, R.array.ab2_2012_links_3_2,
			R.array.ab2_2012_links_4_1, R.array.ab2_2012_links_5_1, R.array.ab2_2012_links_5_2,
			R.array.ab2_2012_links_goldeneggs };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.links2_2012);

		setTitle(getString(R.string.app_name) + " > AB Seasons 2012");

		// Get passed on value; the key must match exactly
		theExtras = getIntent().getExtras().getString("game_level");
		// The keys are distinct, so at most one pass sets levelsId and the adapter. If the extra
		// matches none, the list gets no adapter and levelsId stays 0.
		for (int i = 0; i < KEYS.length; i++) {
			if (theExtras.equals(KEYS[i])) {
				levelsId = LEVELS[i];
				// simple_list_item_1 only satisfies the ArrayAdapter constructor, because getView
				// builds every row from custom_list_2.
				setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(levelsId)));
			}
		}

		// Google ads
		if (getString(R.string.enableAdmob).equals("true")) {
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.chooseLevelLayout);
			layout.addView(adView);
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}
	}

	@Override
	public void onDestroy() {
		// adView is set only when ads were enabled, and it is released before the activity's own
		// teardown.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String item = (String) getListAdapter().getItem(position);
		// No video address is known: search for the game and the level
		String url = "http://www.youtube.com/results?search_query=" + Uri.encode("Angry Birds Seasons " + item);
		// For a row named "Level 2-4" the search URL ends in
		// Angry%20Birds%20Seasons%20Level%202-4, because Uri.encode turns each space into %20.
		Intent myIntent = new Intent(Intent.ACTION_VIEW);
		myIntent.setData(Uri.parse(url));
		startActivity(myIntent);
	}

	// Custom adapter
	private class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings) {
			super(context, resource, textViewResourceId, strings);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not used. false inflates
			// against parent's layout parameters without attaching the row, leaving it for the
			// ListView to add.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.custom_list_2, parent, false);
			TextView tv = (TextView) row.findViewById(R.id.textView1);
			tv.setText(getItem(position));
			return row;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Returning true lets the inflated menu be shown.
		inflater.inflate(R.menu.optionsmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This view intent is used only by the games case.
		Intent myIntent = new Intent(Intent.ACTION_VIEW);
		switch (item.getItemId()) {
		case R.id.share:
			// Share passes the share_message text and the app name as subject to whichever app the
			// user picks in the system chooser.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareUsing)));
			return true;
		case R.id.feedback:
			// Feedback goes to the message_email address with the emailSubject subject, an empty
			// body and an empty chooser title.
			Intent messageIntent = new Intent(Intent.ACTION_SEND);
			messageIntent.setType("plain/text");
			String[] tos = { getString(R.string.message_email) };
			messageIntent.putExtra(Intent.EXTRA_EMAIL, tos);
			messageIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.emailSubject));
			messageIntent.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(messageIntent, ""));
			return true;
		case R.id.games:
			myIntent.setData(Uri.parse(getString(R.string.games_link)));
			startActivity(myIntent);
			return true;
		case R.id.about:
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle(getString(R.string.about));
			alertDialog.setMessage(getString(R.string.about_message));
			// The OK listener does nothing, and the tap still closes the dialog.
			alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.show();
			return true;
		default:
			// Item ids not handled above go to the framework default.
			return super.onOptionsItemSelected(item);
		}
	}
}
