/*
 * Lists the 2011 season level groups, each row holding a title and up to five level buttons, and
 * opens the 2011 links screen for the pressed button. MyAdapter fills each row from six parallel
 * string arrays by row position and hides buttons labelled "null". myClickHandler joins that row's
 * title and the button label into the "game_level" extra. A banner ad is added only when
 * enableAdmob is "true" and destroyed in onDestroy, and the options menu offers share, feedback,
 * games link and about.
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

public class AB2_2011_Home extends ListActivity {
	/**
	 * Null unless onCreate built a banner, which onDestroy checks before releasing it.
	 */
	private AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ab2_2011_home);
		// The title becomes the app name followed by " > AB Seasons 2011".
		setTitle(getString(R.string.app_name).concat(" > AB Seasons 2011"));

		// The abseaons_2011_choose array sets the row count through getCount; the base-class
		// layout ids do not shape the rows, since getView inflates ab2_2011_choose_level.
		MyAdapter adapter = new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.abseaons_2011_choose));
		setListAdapter(adapter);

		// Any value other than the exact string "true" skips the banner and leaves adView null.
		if(getString(R.string.enableAdmob).equals("true")){	        	        
			// Create the adView
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			// mainLayout2_2011 must be a RelativeLayout in ab2_2011_home for the cast and addView
			// to succeed.
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout2_2011);
			// Add the adView to it
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}
	}

	@Override
	public void onDestroy() {
		// The null check covers runs where ads were disabled.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Its public void (View) signature is the form an android:onClick layout attribute calls. The
	 * pressed view must be a Button inside a RelativeLayout whose first child (index 0) is the row
	 * title TextView.
	 */
	public void myClickHandler(View v){
		RelativeLayout vwParentRow = (RelativeLayout)v.getParent();      		
		Button b = (Button) v;
		TextView tv = (TextView)vwParentRow.getChildAt(0);

		CharSequence bText = b.getText();
		CharSequence tvText = tv.getText();

		// A title "Group B" with a button "12" gives the extra "Group B - 12".
		String extra = tvText + " - " + bText;

		// Opens the 2011 links activity, which must read the same "game_level" key.
		Intent myIntent = new Intent(v.getContext(), Links2_2011.class);
		myIntent.putExtra("game_level", extra); 
		startActivity(myIntent);
	}

	private class MyAdapter extends ArrayAdapter<String> {
		public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings){

			super(context, resource, textViewResourceId, strings);
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent){

			final LayoutInflater layoutInflater  = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is ignored, so each call inflates a fresh row and reloads all six
			// arrays.
			View row = layoutInflater.inflate(R.layout.ab2_2011_choose_level, parent, false);

			final String[] nameArray = getResources().getStringArray(R.array.abseaons_2011_choose);

			// Entry i of each button array labels one button of row i. All five arrays must be at
			// least as long as abseaons_2011_choose or the lookups below go out of bounds.
			final String[] b1Array = getResources().getStringArray(R.array.abseaons_2011_choose_b1);
			final String[] b2Array = getResources().getStringArray(R.array.abseaons_2011_choose_b2);
			final String[] b3Array = getResources().getStringArray(R.array.abseaons_2011_choose_b3);
			final String[] b4Array = getResources().getStringArray(R.array.abseaons_2011_choose_b4);
			final String[] b5Array = getResources().getStringArray(R.array.abseaons_2011_choose_b5);

			final TextView tv = (TextView)row.findViewById(R.id.textView1);
			final Button b1 = (Button)row.findViewById(R.id.button1);
			final Button b2 = (Button)row.findViewById(R.id.button2);
			final Button b3 = (Button)row.findViewById(R.id.button3);
			final Button b4 = (Button)row.findViewById(R.id.button4);
			final Button b5 = (Button)row.findViewById(R.id.button5);

			tv.setText(nameArray[position]);
			b1.setText(b1Array[position]);
			b2.setText(b2Array[position]);
			b3.setText(b3Array[position]);
			b4.setText(b4Array[position]);
			b5.setText(b5Array[position]);

			// The literal label "null" means the row has no such level. INVISIBLE keeps the space,
			// so the height is also set to one pixel. A row with three levels has "null" in
			// b4Array and b5Array at its index, and both buttons collapse.
			if (b1.getText().equals("null")){
				b1.setVisibility(View.INVISIBLE);
				b1.setHeight(1);
			}
			if (b2.getText().equals("null")){
				b2.setVisibility(View.INVISIBLE);
				b2.setHeight(1);
			}
			if (b3.getText().equals("null")){
				b3.setVisibility(View.INVISIBLE);
				b3.setHeight(1);
			}
			if (b4.getText().equals("null")){
				b4.setVisibility(View.INVISIBLE);
				b4.setHeight(1);
			}

			// The fifth button follows the same rule as the other four.
			if (b5.getText().equals("null")){
				b5.setVisibility(View.INVISIBLE);
				b5.setHeight(1);
			}

			return row;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true allows the inflated menu to appear.
		getMenuInflater().inflate(R.menu.optionsmenu, menu);
		return true;
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
		// True for every case handled below; only the default branch takes the superclass's
		// answer.
		boolean handled = true;
		Intent myIntent = new Intent(Intent.ACTION_VIEW);

		switch (item.getItemId()) {
		case R.id.share:
			// Offers a plain-text share message through a chooser titled with the shareUsing
			// string.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareUsing)));

			break;		
		case R.id.feedback:
			final Intent messageIntent = new Intent(android.content.Intent.ACTION_SEND);
			messageIntent.setType("plain/text");
			// EXTRA_EMAIL takes an array of addresses, so the one configured address is wrapped in
			// tos.
			String[] tos = {getString(R.string.message_email)};
			messageIntent.putExtra(android.content.Intent.EXTRA_EMAIL, tos);
			messageIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.emailSubject));
			messageIntent.putExtra(android.content.Intent.EXTRA_TEXT, ""); 

			startActivity(Intent.createChooser(messageIntent, ""));
			break;

		case R.id.games:    			
			// Hands the games link to any app that handles ACTION_VIEW for that URI.
			myIntent.setData(Uri.parse(getString(R.string.games_link)));
			startActivity(myIntent);
			break;
		case R.id.about:
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle(getString(R.string.about));
			alertDialog.setMessage(getString(R.string.about_message));
			// The empty listener means the button only closes the dialog.
			alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					return;
				} }); 
			alertDialog.show();
			break;    			
		default:
			// Menu ids not listed above fall through to the framework's handling.
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;    	
	}
}
