/*
 * Shows a list of level groups where each row carries a title and up to four level buttons, and
 * opens a links screen for whichever button is pressed. onCreate installs MyAdapter, whose getView
 * builds each row from five parallel string arrays indexed by row position. myClickHandler then
 * reads the pressed button's label and its row's title back from the views and sends them together
 * in an Intent. A banner ad is created only when the enableAdmob string is "true" and is released
 * in onDestroy, while the options menu offers sharing, feedback mail, a games link and an about
 * dialog.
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

public class AB1_Home extends ListActivity {	
	/**
	 * Stays null unless onCreate built a banner; onDestroy relies on that null to skip cleanup.
	 */
	private AdView adView;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab1_home);
        // The title is the app name followed by " > Angry Birds", so a name "Helper" yields
        // "Helper > Angry Birds".
        setTitle(getString(R.string.app_name).concat(" > Angry Birds"));
        
        // The array passed here fixes the row count through ArrayAdapter's getCount; the layout
        // and text view ids given to the base class do not shape the rows, because getView
        // inflates its own row layout.
        MyAdapter adapter = new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.ab1_choose));
		setListAdapter(adapter);       
        
        // Only the exact string "true" enables the banner; "True" or any other value leaves adView
        // null.
        if(getString(R.string.enableAdmob).equals("true")){	        	        
			// Create the adView
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			// The banner is added to this RelativeLayout from ab1_home, so that id must exist
			// there or the cast and addView fail.
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout1);
			// Add the adView to it
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down; the null check covers the case
        // where ads were disabled.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
	
    /**
     * Its public void (View) signature is the form an android:onClick layout attribute calls. It
     * assumes the pressed view is a Button whose parent is a RelativeLayout holding the row title
     * TextView at child index 1, so reordering the row layout breaks the cast.
     */
    public void myClickHandler(View v){
    	RelativeLayout vwParentRow = (RelativeLayout)v.getParent();      		
        Button b = (Button) v;
        TextView tv = (TextView)vwParentRow.getChildAt(1);
		        
        CharSequence bText = b.getText();
        CharSequence tvText = tv.getText();
        
        // For a row title "Level A" and a button labelled "3" the extra is "Level A - 3".
        String extra = tvText + " - " + bText;
        
        Intent myIntent = new Intent(v.getContext(), Links1.class);
        // The receiving activity must read the text under the same "game_level" key.
        myIntent.putExtra("game_level", extra); 
    	startActivity(myIntent);
    }	
    
    /**
     * Builds every row itself instead of using the base class's plain text row.
     */
    private class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings){

            super(context, resource, textViewResourceId, strings);
        }
                 
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent){
                     
            // convertView is not reused, so each call inflates a new row and reloads all five
            // arrays.
            final LayoutInflater layoutInflater  = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.ab1_choose_level, parent, false);
             
            final String[] nameArray = getResources().getStringArray(R.array.ab1_choose);
            
            // These arrays run parallel to nameArray: entry i of each gives the label of buttons 1
            // to 4 in row i. Each must be at least as long as nameArray or the indexing below goes
            // out of bounds.
            final String[] b1Array = getResources().getStringArray(R.array.ab1_choose_b1);
            final String[] b2Array = getResources().getStringArray(R.array.ab1_choose_b2);
            final String[] b3Array = getResources().getStringArray(R.array.ab1_choose_b3);
            final String[] b4Array = getResources().getStringArray(R.array.ab1_choose_b4);
            
            final TextView tv = (TextView)row.findViewById(R.id.textView1);
            final Button b1 = (Button)row.findViewById(R.id.button1);
            final Button b2 = (Button)row.findViewById(R.id.button2);
            final Button b3 = (Button)row.findViewById(R.id.button3);
            final Button b4 = (Button)row.findViewById(R.id.button4);            
            
            tv.setText(nameArray[position]);
            b1.setText(b1Array[position]);
            b2.setText(b2Array[position]);
            b3.setText(b3Array[position]);
            b4.setText(b4Array[position]);
            // The literal label "null" marks a missing level. INVISIBLE alone would keep the
            // button's space, so its height is also cut to one pixel. For example, if row 2 has
            // three levels, b4Array[2] is "null" and the fourth button collapses.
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
            
            return row;
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.optionsmenu, menu);
        return true;
    }
    
    @Override 
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Starts true so each recognised item reports the event as consumed; only the default
    	// branch asks the superclass.
    	boolean handled = true;
    	// Built up front, but only the games case uses it.
    	Intent myIntent = new Intent(Intent.ACTION_VIEW);
    	
    	switch (item.getItemId()) {
    		case R.id.share:
    			
    			// Sends a plain-text share message through a chooser so the user picks the
    			// receiving app.
    			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    			sharingIntent.setType("text/plain");
    			sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
    			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
    	    	startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareUsing)));
    	    	
    			break;		
    		case R.id.feedback:
    			// EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in
    			// tos; the chooser is given an empty title.
    			final Intent messageIntent = new Intent(android.content.Intent.ACTION_SEND);
    			messageIntent.setType("plain/text");
    			String[] tos = {getString(R.string.message_email)};
    			messageIntent.putExtra(android.content.Intent.EXTRA_EMAIL, tos);
    			messageIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.emailSubject));
    			messageIntent.putExtra(android.content.Intent.EXTRA_TEXT, ""); 
    			
    			startActivity(Intent.createChooser(messageIntent, ""));
    			break;
    			
    		case R.id.games:    			
    			// Opens the configured games link in whichever app handles ACTION_VIEW for that
    			// URI.
    			myIntent.setData(Uri.parse(getString(R.string.games_link)));
    			startActivity(myIntent);
    			break;
    		case R.id.about:
    			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    			alertDialog.setTitle(getString(R.string.about));
    			alertDialog.setMessage(getString(R.string.about_message));
    			// The listener does nothing, so pressing the button just closes the dialog, as
    			// AlertDialog buttons do by default.
    			alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
    				public void onClick(DialogInterface dialog, int which) {
    				return;
    				} }); 
    			alertDialog.show();
    			break;    			
    		default:
    			// Unrecognised items go to the framework, whose result is returned.
    			handled = super.onOptionsItemSelected(item);
    			break;
    	}
    	return handled;    	
    }
       
}
