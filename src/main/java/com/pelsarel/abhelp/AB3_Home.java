/*
 * Shows the Rio level list as rows, each with a title and up to three buttons, and opens the
 * matching Links3 screen when a button is tapped. Row text and button labels come from four
 * parallel string arrays read by position in MyAdapter.getView. myClickHandler works out the key
 * to send from the tapped button and its row's title, then starts Links3 with it as the
 * "game_level" extra. The activity also adds an optional banner ad, freed again in onDestroy, and
 * shares an options menu for sharing, feedback, a games link and an about dialog.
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
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AB3_Home extends ListActivity {

	// Admob
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ab3_home);
		// The title reads as the app name, then " > ", then the fixed section name.
		setTitle(getString(R.string.app_name) + " > " + "AB Rio");

		// MAIN LIST VIEW
		this.setListAdapter(new MyAdapter(this,
				android.R.layout.simple_list_item_1, R.id.textView1, getResources()
						.getStringArray(R.array.abrio_choose)));

		// CREATE ADMOB
		if (getString(R.string.enableAdmob).equals("true")) {
			// The banner is built only when the enableAdmob string is exactly "true"; with any
			// other value adView stays null, and onDestroy relies on that.
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			// The ad is added to the view with id mainLayout3 in ab3_home, so that view must be a
			// RelativeLayout or this cast throws.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout3);
			layout.addView(adView);
			AdRequest adR = new AdRequest();
			adView.loadAd(adR);
		}

	}

	@Override
	public void onDestroy() {
		// adView is null when ads were turned off in onCreate, so destroy is called only on a
		// banner that was made.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	// ROW BUTTON ONCLICK HANDLER - opens links
	public void myClickHandler(View v) {

		// Assumes the tapped button sits directly inside a RelativeLayout row, as in
		// ab3_choose_level.
		RelativeLayout vwParentRow = (RelativeLayout) v.getParent();
		Button btnChild = (Button) v;
		// The row title is taken as child index 1, so this depends on the child order in the row
		// layout; moving views there changes which view is read or makes the cast fail.
		TextView txtChild = (TextView) vwParentRow.getChildAt(1);
		String bText = btnChild.getText().toString();
		String tvText = txtChild.getText().toString();
		String valuePass = "";

		// The third button sends a key built from the row title, for example title "Beach Volley"
		// gives "fruit_Beach_Volley"; a title not in this chain leaves valuePass as the empty
		// string, and Links3 is still started with it.
		if (btnChild.getId() == R.id.button3) {
			if (tvText.equals("Smugglers Den")) {
				valuePass = "fruit_Smugglers_Den";
			}
			else if (tvText.equals("Jungle Escape")) {
				valuePass = "fruit_Jungle_Escape";
			}
			else if (tvText.equals("Beach Volley")) {
				valuePass = "fruit_Beach_Volley";
			}
			else if (tvText.equals("Carnival Upheaval")) {
				valuePass = "fruit_Carnival_Upheaval";
			}
			else if (tvText.equals("Airfield Chase")) {
				valuePass = "fruit_Airfield_Chase";
			}
			// Smug Plane
			else if (tvText.equals("Smugglers Plane")) {
				valuePass = "fruit_Smugglers_Plane";
			}
		} else {
			// For the other buttons, a "Go!" label sends the row title, and any other label sends
			// the label itself.
			if (bText.equals("Go!")) {
				valuePass = tvText;
			} else
				valuePass = bText;

		}
		// bit of trophy room enlightment
		if (valuePass.equals("Trophy Room")) {
			// The toast is shown alongside Links3, not in place of it, whenever the key is exactly
			// "Trophy Room", whether it came from the title or from a label.
			Toast.makeText(this, getString(R.string.trophy_room_toast_message),
					Toast.LENGTH_LONG).show();
		}
		// Every path reaches this point, so each tap opens Links3, even when valuePass is empty.
		Intent myIntent = new Intent(v.getContext(), Links3.class);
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

		// Only the games case uses this view intent; the other cases build their own intents.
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
			// EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one.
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
			// The listener does nothing, so the OK button only closes the dialog.
			alertDialog.setButton(getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			// Showing Alert Message
			alertDialog.show();
			break;

		default:
			// Items not handled here go to the superclass, whose result is returned; every handled
			// case falls through to return true.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	// MY ADAPTER
	private class MyAdapter extends ArrayAdapter<String> {

		/**
		 * The resource and text view id go to ArrayAdapter, but getView below builds its own rows,
		 * so only the string array, which sets the row count, affects what is shown.
		 */
		public MyAdapter(Context context, int resource,
				int textViewResourceId, String[] strings) {
			super(context, resource, textViewResourceId, strings);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on each call, and convertView is not used.
			View row = inflater.inflate(R.layout.ab3_choose_level, parent, false);
			// The four arrays are parallel: index position in each gives one row's title and its
			// three labels, so each label array needs at least as many entries as abrio_choose or
			// indexing throws.
			String[] nameArray = getResources().getStringArray(
					R.array.abrio_choose);
			String[] b1Array = getResources().getStringArray(
					R.array.abrio_choose_b1);
			String[] b2Array = getResources().getStringArray(
					R.array.abrio_choose_b2);
			String[] b3Array = getResources().getStringArray(
					R.array.abrio_choose_bS);

			TextView tv = (TextView) row.findViewById(R.id.textView1);
			Button b1 = (Button) row.findViewById(R.id.button1);
			Button b2 = (Button) row.findViewById(R.id.button2);
			Button b3 = (Button) row.findViewById(R.id.button3);

			tv.setText(nameArray[position]);
			b1.setText(b1Array[position]);
			b2.setText(b2Array[position]);
			b3.setText(b3Array[position]);

			// A label whose text is the word null marks a missing button: INVISIBLE alone still
			// keeps its space, so its height is also set to 1 pixel to close the gap.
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

			return row;
		}
	}

}
