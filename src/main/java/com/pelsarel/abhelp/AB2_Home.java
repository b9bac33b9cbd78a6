/*
 * Shows a screen with two buttons that open the 2011 and 2012 season lists. onCreate loads the
 * layout, optionally adds a banner ad, styles both buttons with a font from the app's assets,
 * registers this activity as their click listener and calls AppRater.app_launched. onClick then
 * picks the target activity by the pressed view's id. The options menu offers the same share,
 * feedback, games and about actions as the list screens.
 */
package com.pelsarel.abhelp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AB2_Home extends Activity implements View.OnClickListener {
	/**
	 * Set only when ads are enabled; onDestroy releases it if present.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ab2_choose_game);
		// Unlike the list screens, the title here is a fixed string and not built from app_name.
		setTitle("Angry Birds Seasons");
		
		// Any value other than the exact string "true" leaves the banner out.
		if(getString(R.string.enableAdmob).equals("true")){	        	        
			// Create the adView
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.ab2Layout);
			// Add the adView to it
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}
		
		// The font is read once from assets/fonts/comic_sans.ttf and shared by both buttons.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/comic_sans.ttf");
		
		Button btnSeasons2011 = (Button) findViewById(R.id.button1);
		// Both buttons report to this activity's onClick, which tells them apart by id.
		btnSeasons2011.setOnClickListener(this);
		btnSeasons2011.setTypeface(font);
		Button btnSeasons2012 = (Button) findViewById(R.id.button2);
		btnSeasons2012.setOnClickListener(this);
		btnSeasons2012.setTypeface(font);

		// Called on every onCreate, including when the activity is recreated after a configuration
		// change.
		AppRater.app_launched(this);
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// button1 opens the 2011 list and button2 the 2012 list; any other id is ignored.
		switch (v.getId()) {
		case R.id.button1:
			Intent myIntent = new Intent(v.getContext(), AB2_2011_Home.class);
			startActivity(myIntent);        			
			break; 
		case R.id.button2:
			Intent myIntent2 = new Intent(v.getContext(), AB2_2012_Home.class);
			startActivity(myIntent2);        			
			break; 
		default:
			break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.optionsmenu, menu);
		return true;
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the handled cases; only the default branch takes the superclass's result.
		boolean handled = true;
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
			final Intent messageIntent = new Intent(android.content.Intent.ACTION_SEND);
			// EXTRA_EMAIL needs an array of addresses, so the one address is wrapped in tos.
			messageIntent.setType("plain/text");
			String[] tos = {getString(R.string.message_email)};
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
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle(getString(R.string.about));
			alertDialog.setMessage(getString(R.string.about_message));
			// The listener is empty, so the button only dismisses the dialog.
			alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					return;
				} }); 
			alertDialog.show();
			break;    			
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;    	
	}
}
