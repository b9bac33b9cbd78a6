/*
 * Shows a list of entries from the ab5_links string array and reacts when one is tapped. Some
 * entries open a video page in whatever app handles ACTION_VIEW, and the rest only show a long
 * toast with a release day. onCreate installs the adapter, whose getView fills each row from that
 * same array, so a list position and an array index always refer to the same entry. A banner ad is
 * added only when the enableAdmob string is "true" and is released in onDestroy. The options menu
 * offers sharing, a feedback mail, a games link and an about dialog.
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
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Links5 extends ListActivity {
	/**
	 * Banner ad view; it stays null unless ads are enabled, which is why onDestroy checks it
	 * before destroying.
	 */
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.links5);

		// The title is the app name followed by " > Heikki".
		setTitle(getString(R.string.app_name) + " > Heikki");

		// The array passed here is what getItem returns in onListItemClick; the row layout given
		// here is not used for drawing, because getView inflates custom_list_5 itself.
		setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1,
				R.id.textView1, getResources().getStringArray(
						R.array.ab5_links)));

		// Ads are shown only when the string resource is exactly "true"; any other value, such as
		// "True", skips the banner.
		if (getString(R.string.enableAdmob).equals("true")) {
			// Create the adView
			adView = new AdView(this, AdSize.BANNER,
					"YOUR_ADMOB_PUBLISHER_ID");
			// The banner is appended to chooseLevelLayout, which must be a RelativeLayout in
			// links5 or the cast throws.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.chooseLevelLayout);
			layout.addView(adView);
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}
	}

	@Override
	public void onDestroy() {
		// Only a banner that was actually created is destroyed; super.onDestroy runs afterwards.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Matching works on the backing array's strings, the same text getView puts in each row.
		String item = (String) getListAdapter().getItem(position);
		// Prefixes are tested in order and an item that matches none does nothing; the two Britain
		// prefixes differ only inside the parentheses, so "Britain (without power-up)" skips this
		// branch and takes the next.
		if (item.startsWith("Britain (with power-up)")) {
			String url = "http://www.youtube.com/watch?v=zhdQ9W1G46o";
			// ACTION_VIEW with an http Uri lets the system choose a browser or video app;
			// startActivity throws ActivityNotFoundException if no app can handle it.
			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(url));
			startActivity(myIntent);
		} else if (item.startsWith("Britain (without power-up)")) {
			String url = "http://www.youtube.com/watch?v=jzyOrwXwOOE&feature=player_detailpage";
			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(url));
			startActivity(myIntent);
		} else if (item.startsWith("Hockenheim")) {
			String url = "http://www.youtube.com/watch?v=bBypvrymwpA";
			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(url));
			startActivity(myIntent);
		} else if (item.startsWith("Budapest")) {
			String url = "http://www.youtube.com/watch?v=xCV_ODIPHZA";
			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(url));
			startActivity(myIntent);
		} else if (item.startsWith("Spa")) {

			// Entries from here on have no video; each only shows a long toast giving its release
			// day.
			Toast
					.makeText(this, "This level wil be released on August 22",
							Toast.LENGTH_LONG).show();

		} else if (item.startsWith("Monza")) {

			Toast.makeText(this, "This level wil be released on September 5",
					Toast.LENGTH_LONG).show();

		} else if (item.startsWith("Singapore")) {

			Toast.makeText(this, "This level wil be released on September 12",
					Toast.LENGTH_LONG).show();

		} else if (item.startsWith("Suzuka")) {

			Toast.makeText(this, "This level wil be released on September 26",
					Toast.LENGTH_LONG).show();

		} else if (item.startsWith("Yeongam")) {

			Toast.makeText(this, "This level wil be released on October 3",
					Toast.LENGTH_LONG).show();

		} else if (item.startsWith("New Delhi")) {

			Toast.makeText(this, "This level wil be released on October 17",
					Toast.LENGTH_LONG).show();

		} else if (item.startsWith("Yas Marina")) {

			Toast.makeText(this, "This level wil be released on October 31",
					Toast.LENGTH_LONG).show();

		} else if (item.startsWith("Austin")) {

			Toast.makeText(this, "This level wil be released on November 7",
					Toast.LENGTH_LONG).show();

		} else if (item.startsWith("Sao Paulo")) {

			Toast.makeText(this, "This level wil be released on November 21",
					Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Adapter over the ab5_links array. Each call to getView inflates a new custom_list_5 row
	 * without reusing convertView, then sets that row's text from the resource array.
	 */
	private class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(Context context, int resourceId, int textViewResourceId,
				String[] strings) {
			super(context, resourceId, textViewResourceId, strings);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.custom_list_5, parent, false);
			// The array is reloaded on every call; items[position] equals getItem(position)
			// because the constructor received the same array.
			String[] items = getResources().getStringArray(R.array.ab5_links);
			TextView tv = (TextView) row.findViewById(R.id.textView1);
			tv.setText(items[position]);
			return row;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.optionsmenu, menu);
		// Returning true makes the inflated optionsmenu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True marks the item as handled; only the default branch uses the superclass result.
		boolean returnValue = true;
		// Only the games branch uses this view intent.
		Intent myIntent = new Intent(Intent.ACTION_VIEW);

		switch (item.getItemId()) {
		case R.id.share:
			// Plain-text share whose body is share_message and whose subject is the app name,
			// shown in a chooser titled shareUsing.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareUsing)));
			break;
		case R.id.feedback:
			// Feedback mail: one recipient from message_email, subject emailSubject and an empty
			// body, sent through a chooser with an empty title.
			Intent messageIntent = new Intent(android.content.Intent.ACTION_SEND);
			messageIntent.setType("plain/text");
			String[] tos = { getString(R.string.message_email) };
			messageIntent.putExtra(android.content.Intent.EXTRA_EMAIL, tos);
			messageIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.emailSubject));
			messageIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(messageIntent, ""));
			break;

		case R.id.games:
			myIntent.setData(Uri.parse(getString(R.string.games_link)));
			startActivity(myIntent);
			break;
		case R.id.about:
			AlertDialog alertDialog;
			// About dialog whose OK listener is empty, so pressing OK only closes the dialog.
			alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle(getString(R.string.about));
			alertDialog
					.setMessage(getString(R.string.about_message));
			alertDialog.setButton(getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Do nothing
						}
					});
			alertDialog.show();
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}
		return returnValue;

	}

}
