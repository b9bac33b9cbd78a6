/*
 * Shows the level list for one part of the first game and opens a video page for a tapped level.
 * onCreate matches the "game_level" intent extra against KEYS, takes the string array at the same
 * index in LEVELS and hands it to MyAdapter, which draws each row. It records that array's id in
 * levelsId, which onListItemClick later reads to choose between a stored address list and a
 * YouTube search. The options menu offers sharing, feedback, a games link and an about dialog, and
 * an optional banner ad is attached in onCreate and released in onDestroy.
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
 * Level list for one Angry Birds episode part. The "game_level" extra that AB1_Home sends
 * ("row title - button text") picks the array, and a tapped level opens its video link.
 */
public class Links1 extends ListActivity {
	private AdView adView;
	String theExtras = "";
	/** The array shown, or 0 when the key matches none. */
	int levelsId = 0;

	// AB1_Home keys, paired by position with the arrays below
	private static final String[] KEYS = { "Poached Eggs - Part 1", "Poached Eggs - Part 2",
			"Poached Eggs - Part 3", "Mighty Hoax - Part 1", "Mighty Hoax - Part 2",
			"Danger Above - Part 1", "Danger Above - Part 2", "Danger Above - Part 3",
			"The Big Setup - Part 1", "The Big Setup - Part 2", "The Big Setup - Part 3",
			"Ham 'Em High - Part 1", "Ham 'Em High - Part 2", "Ham 'Em High - Part 3",
			"Mine and Dine - Part 1", "Mine and Dine - Part 2", "Mine and Dine - Part 3",
			"Birdday Party - Part 1", "Bad Piggies - Part 1", "Golden Eggs - Go!",
			"Bonus Levels - Go!" };
	/**
	 * LEVELS[i] is the array for KEYS[i], so the two arrays must keep the same length and order.
	 * The golden-eggs array comes before the extra one here because "Golden Eggs - Go!" comes
	 * before "Bonus Levels - Go!" in KEYS.
	 */
	private static final int[] LEVELS = { R.array.ab1_links_1, R.array.ab1_links_2,
			R.array.ab1_links_3, R.array.ab1_links_4, R.array.ab1_links_5, R.array.ab1_links_6,
			R.array.ab1_links_7, R.array.ab1_links_8, R.array.ab1_links_9, R.array.ab1_links_10,
			R.array.ab1_links_11, R.array.ab1_links_12, R.array.ab1_links_13,
			R.array.ab1_links_14, R.array.ab1_links_15, R.array.ab1_links_16,
			R.array.ab1_links_17, R.array.ab1_links_18, R.array.ab1_links_19,
			R.array.ab1_links_goldeneggs, R.array.ab1_links_extra };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.links1);

		setTitle(getString(R.string.app_name) + " > Angry Birds");

		// Get passed on value; the key must match exactly
		theExtras = getIntent().getExtras().getString("game_level");
		// The keys are all distinct, so at most one pass sets levelsId and the adapter. If nothing
		// matches, no adapter is set and levelsId stays 0.
		for (int i = 0; i < KEYS.length; i++) {
			if (theExtras.equals(KEYS[i])) {
				levelsId = LEVELS[i];
				// simple_list_item_1 satisfies the ArrayAdapter constructor, but MyAdapter.getView
				// builds every row from custom_list_1 instead.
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
		// adView is set only when ads were enabled in onCreate. It is released before the
		// activity's own teardown runs.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String item = (String) getListAdapter().getItem(position);
		String url;
		// The click finds out which list is shown by comparing resource ids. Only "Danger Above -
		// Part 1" maps to ab1_links_6, so for that list the same position indexes both ab1_links_6
		// and ab1_urls_6, and the two arrays must keep the same order.
		if (levelsId == R.array.ab1_links_6) {
			// ab1_urls_6 holds the links of ab1_links_6 by position
			url = getResources().getStringArray(R.array.ab1_urls_6)[position];
		} else {
			// No video address is known: search for the game and the level
			url = "http://www.youtube.com/results?search_query=" + Uri.encode("Angry Birds " + item);
		}
		// For an item named "Level 5-3" the search URL ends in Angry%20Birds%20Level%205-3,
		// because Uri.encode turns each space into %20.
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
			// A fresh row is inflated on every call and convertView is not used. Passing false
			// inflates against parent's layout parameters without attaching the row, leaving it
			// for the ListView to add.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.custom_list_1, parent, false);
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
		// Only the games case uses this view intent.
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
			// Feedback sends to the message_email address with the emailSubject subject, an empty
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
			// The OK listener does nothing, and tapping the button still closes the dialog.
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
