/*
 * Home screen that routes button taps to other screens. The activity is the click listener for
 * seven buttons and dispatches on view id in onClick. Four of them open per-game home activities,
 * one shows a toast and opens Links5, one opens the pro_version_link page, and one shares a
 * message. As in Links5, a banner ad is added only when enableAdmob is "true" and released in
 * onDestroy, and the options menu uses the same handlers.
 */
package com.pelsarel.abhelp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Main extends Activity implements View.OnClickListener {

	/**
	 * Stays null when ads are disabled, which is why onDestroy checks it first.
	 */
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		setTitle(getString(R.string.app_name));

		// Ads are on only when the resource string is exactly "true".
		if (getString(R.string.enableAdmob).equals("true")) {
			// Create the adView
			adView = new AdView(this, AdSize.BANNER,
					"YOUR_ADMOB_PUBLISHER_ID");
			// mainLayout in the main layout must be a RelativeLayout for this cast to succeed.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			layout.addView(adView);
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}

		// Every button uses this activity as its listener, so a new button also needs a case in
		// onClick; an id missing from main makes findViewById return null and setOnClickListener
		// throw.
		Button btn1 = (Button) findViewById(R.id.button1);
		btn1.setOnClickListener(this);
		Button btnSeasonsGames = (Button) findViewById(R.id.button2);
		btnSeasonsGames.setOnClickListener(this);
		Button btnSpace = (Button) findViewById(R.id.button5);
		btnSpace.setOnClickListener(this);
		Button btnRio = (Button) findViewById(R.id.button3);
		btnRio.setOnClickListener(this);
		Button btnHeikki = (Button) findViewById(R.id.btnHeikki);
		btnHeikki.setOnClickListener(this);
		Button btnDonation = (Button) findViewById(R.id.btnDonation);
		btnDonation.setOnClickListener(this);
		Button btnShare = (Button) findViewById(R.id.button4);
		btnShare.setOnClickListener(this);
		
		// Runs at the end of every onCreate, so it runs again whenever the activity is recreated,
		// for example on rotation.
		AppRater.app_launched(this);
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	public void onClick(View v) {
		// Dispatch is by view id; an id without a case falls to default and is ignored.
		switch (v.getId()) {
		case R.id.button1:
			// angry birds home
			Intent myIntent1 = new Intent(v.getContext(), AB1_Home.class);
			startActivity(myIntent1);
			break;
		case R.id.button5:
			// angry birds space
			Intent myIntent4 = new Intent(v.getContext(), AB4_Home.class);
			startActivity(myIntent4);
			break;
		case R.id.button2:
			// angry birds seasons
			// open new activity
			Intent myIntent2 = new Intent(v.getContext(), AB2_Home.class);
			startActivity(myIntent2);
			break;
		case R.id.button3:
			// angry birds rio
			// open new activity
			Intent myIntent3 = new Intent(v.getContext(), AB3_Home.class);
			startActivity(myIntent3);
			break;
		case R.id.btnHeikki:
			// angry birds heikki
			// open new activity
			Toast.makeText(this, "This game is only available online: http://heikki.angrybirds.com", Toast.LENGTH_LONG).show();
			Intent myIntent5 = new Intent(v.getContext(), Links5.class);
			startActivity(myIntent5);
			break;
		case R.id.btnDonation:
			// donation
			Intent myIntent6 = new Intent(Intent.ACTION_VIEW);
			// The pro_version_link string is opened with ACTION_VIEW by whichever app handles that
			// link.
			myIntent6.setData(Uri.parse(getString(R.string.pro_version_link)));
			startActivity(myIntent6);
			break;
		case R.id.button4:
			// share
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareUsing)));
			break;
		default:
			// Do nothing
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.optionsmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True marks the item as handled; only unknown items defer to the superclass.
		boolean returnValue = true;
		Intent myIntent = new Intent(Intent.ACTION_VIEW);

		switch (item.getItemId()) {
		case R.id.share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareUsing)));
			break;
		case R.id.feedback:
			// Feedback mail with one recipient from message_email, subject emailSubject and an
			// empty body, sent through an untitled chooser.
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
			// About dialog; its OK listener is empty, so the button only closes the dialog.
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
