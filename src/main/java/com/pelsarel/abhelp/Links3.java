/*
 * Shows one level list for the Rio game and opens a YouTube search for a tapped level. onCreate
 * matches the "game_level" intent extra against KEYS, which holds part names, "Secret Levels",
 * "Trophy Room" and six fruit_ keys. It takes the string array at the same index in LEVELS and
 * gives it to MyAdapter, which draws each row from custom_list_3. A level tap searches for the Rio
 * game name plus the row text. The options menu offers sharing, feedback, a games link and an
 * about dialog, and an optional banner ad is attached in onCreate and released in onDestroy.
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
 * Level list for Angry Birds Rio. The "game_level" extra that AB3_Home sends (a part button's
 * words, a "Go!" row's title, or a fruit_ key for a golden-fruit button) picks the array, and a
 * tapped level opens its video link.
 */
public class Links3 extends ListActivity {
	private AdView adView;
	String theExtras = "";
	/** The array shown, or 0 when the key matches none. */
	int levelsId = 0;

	// AB3_Home keys, paired by position with the arrays below
	private static final String[] KEYS = { "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
			"Part 6", "Part 7", "Part 8", "Part 9", "Part 10", "Part 11", "Part 12", "Part 13",
			"Part 14", "Part 15", "Secret Levels", "Trophy Room", "fruit_Smugglers_Den",
			"fruit_Jungle_Escape", "fruit_Beach_Volley", "fruit_Carnival_Upheaval",
			"fruit_Airfield_Chase", "fruit_Smugglers_Plane" };
	/**
	 * LEVELS[i] is the array for KEYS[i], so both arrays need the same length and order. For
	 * example, "Part 15" selects ab3_links_15, and the first fruit key, "fruit_Smugglers_Den",
	 * selects fruits1and2.
	 */
	private static final int[] LEVELS = { R.array.ab3_links_1, R.array.ab3_links_2,
			R.array.ab3_links_3, R.array.ab3_links_4, R.array.ab3_links_5, R.array.ab3_links_6,
			R.array.ab3_links_7, R.array.ab3_links_8, R.array.ab3_links_9, R.array.ab3_links_10,
			R.array.ab3_links_11, R.array.ab3_links_12, R.array.ab3_links_13, R.array.ab3_links_14,
			R.array.ab3_links_15, R.array.ab3_secret, R.array.ab3_trophy, R.array.fruits1and2,
			R.array.fruits3and4, R.array.fruits5and6, R.array.fruits7and8, R.array.fruits9and10,
			R.array.fruits11and12 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.links3);

		setTitle(getString(R.string.app_name) + " > AB Rio");

		// Get passed on value; the key must match exactly
		theExtras = getIntent().getExtras().getString("game_level");
		// The 23 keys are distinct, so at most one pass sets levelsId and the adapter. If nothing
		// matches, the list gets no adapter and levelsId stays 0.
		for (int i = 0; i < KEYS.length; i++) {
			if (theExtras.equals(KEYS[i])) {
				levelsId = LEVELS[i];
				// simple_list_item_1 only satisfies the ArrayAdapter constructor, because getView
				// builds every row from custom_list_3.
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
		String url = "http://www.youtube.com/results?search_query=" + Uri.encode("Angry Birds Rio " + item);
		// For a row named "Level 1-3" the search URL ends in Angry%20Birds%20Rio%20Level%201-3,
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
			// A new row is inflated on every call and convertView is not used. false inflates
			// against parent's layout parameters without attaching the row, leaving it for the
			// ListView to add.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.custom_list_3, parent, false);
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
		// Only the games case sends this view intent.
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
			// Feedback addresses the message_email string, with the emailSubject subject, an empty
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
