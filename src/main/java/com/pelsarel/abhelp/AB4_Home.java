/*
 * Shows the Space level list as rows, each with a title and up to four buttons, and opens Links4
 * for the tapped button. MyAdapter fills each row by position from five parallel string arrays.
 * myClickHandler joins the row title and the button label into one string and passes it to Links4
 * as the "game_level" extra. An optional banner ad is set up in onCreate and freed in onDestroy,
 * and the options menu offers sharing, feedback, a games link and an about dialog.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AB4_Home extends ListActivity {

	// Admob
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ab4_home);
		// The title is the app name, then " > ", then the fixed section name.
		setTitle(getString(R.string.app_name) + " > " + "Angry Birds Space");

		// MAIN LIST VIEW
		this.setListAdapter(new MyAdapter(this,
				android.R.layout.simple_list_item_1, R.id.textView1, getResources()
						.getStringArray(R.array.ab4_choose)));

		// CREATE ADMOB
		if (getString(R.string.enableAdmob).equals("true")) {
			// The banner is made only when enableAdmob is exactly "true"; otherwise adView stays
			// null, which onDestroy checks.
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			// The view with id mainLayout4 in ab4_home must be a RelativeLayout for this cast to
			// work.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout4);
			layout.addView(adView);
			AdRequest adR = new AdRequest();
			adView.loadAd(adR);
		}

	}

	@Override
	public void onDestroy() {
		// Skips destroy when no banner was made because ads were turned off.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	// ROW BUTTON ONCLICK HANDLER - opens links
	public void myClickHandler(View v) {

		// Expects the button's direct parent to be the RelativeLayout row from ab4_choose_level.
		RelativeLayout vwParentRow = (RelativeLayout) v.getParent();
		Button btnChild = (Button) v;
		// Here the title is child index 0 of the row, so reordering views in the row layout breaks
		// this lookup.
		TextView txtChild = (TextView) vwParentRow.getChildAt(0);
		String bText = btnChild.getText().toString();
		String tvText = txtChild.getText().toString();

		// The key is title, then " - ", then the label, for example title "A" and label "3" give
		// "A - 3"; Links4 gets this exact string.
		String valuePass = tvText + " - " + bText;

		Intent myIntent = new Intent(v.getContext(), Links4.class);
		myIntent.putExtra("game_level", valuePass);
		startActivity(myIntent);

	}

	// Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.optionsmenu, menu);
		return true;
	}

	// MENU BUTTONS ON CLICK LISTENER
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Only the games case uses this view intent.
		Intent myIntent = new Intent(Intent.ACTION_VIEW);

		switch (item.getItemId()) {
		case R.id.share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = getString(R.string.share_message);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			String shareSubject = getString(R.string.app_name);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
			startActivity(Intent.createChooser(sharingIntent,
					getString(R.string.shareUsing)));

			break;
		case R.id.feedback:
			Intent messageIntent = new Intent(Intent.ACTION_SEND);
			messageIntent.setType("plain/text");
			// EXTRA_EMAIL expects an array, so the one address is wrapped.
			String[] tos = { getString(R.string.message_email) };
			messageIntent.putExtra(Intent.EXTRA_EMAIL, tos);
			messageIntent.putExtra(Intent.EXTRA_SUBJECT,
					getString(R.string.emailSubject));
			messageIntent.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(messageIntent, ""));

			break;
		case R.id.games:
			myIntent.setData(Uri.parse(getString(R.string.games_link)));
			startActivity(myIntent);
			break;
		case R.id.about:
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			// Setting Dialog Title
			alertDialog.setTitle(getString(R.string.about));
			// Setting Dialog Message
			alertDialog.setMessage(getString(R.string.about_message));
			// An empty listener, so OK only closes the dialog.
			alertDialog.setButton(getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			// Showing Alert Message
			alertDialog.show();
			break;

		default:
			// Unhandled items go to the superclass; the handled cases break out and return true.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	// MY ADAPTER
	private class MyAdapter extends ArrayAdapter<String> {

		/**
		 * Only the string array passed here matters, since it sets the row count; getView ignores
		 * the layout and text view id and inflates its own row.
		 */
		public MyAdapter(Context context, int resource,
				int textViewResourceId, String[] strings) {
			super(context, resource, textViewResourceId, strings);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row is inflated for each position, and convertView is not reused.
			View row = inflater.inflate(R.layout.ab4_choose_level, parent, false);
			// The five arrays are read in parallel by position, so each button array must be at
			// least as long as ab4_choose or indexing throws.
			String[] nameArray = getResources().getStringArray(
					R.array.ab4_choose);
			String[] b1Array = getResources().getStringArray(
					R.array.ab4_choose_b1);
			String[] b2Array = getResources().getStringArray(
					R.array.ab4_choose_b2);
			String[] b3Array = getResources().getStringArray(
					R.array.ab4_choose_b3);
			String[] b4Array = getResources().getStringArray(
					R.array.ab4_choose_b4);

			TextView tv = (TextView) row.findViewById(R.id.textView1);
			Button b1 = (Button) row.findViewById(R.id.button1);
			Button b2 = (Button) row.findViewById(R.id.button2);
			Button b3 = (Button) row.findViewById(R.id.button3);
			Button b4 = (Button) row.findViewById(R.id.button4);

			tv.setText(nameArray[position]);
			b1.setText(b1Array[position]);
			b2.setText(b2Array[position]);
			b3.setText(b3Array[position]);
			b4.setText(b4Array[position]);

			// The word null as a label hides that button; INVISIBLE still keeps its space, so the
			// height is also cut to 1 pixel to close the gap.
			if (b1.getText().equals("null")) {
				b1.setVisibility(View.INVISIBLE);
				b1.setHeight(1);
			}
			if (b2.getText().equals("null")) {
				b2.setVisibility(View.INVISIBLE);
				b2.setHeight(1);
			}
			if (b3.getText().equals("null")) {
				b3.setVisibility(View.INVISIBLE);
				b3.setHeight(1);
			}
			if (b4.getText().equals("null")) {
				b4.setVisibility(View.INVISIBLE);
				b4.setHeight(1);
			}

			return row;
		}
	}

}
