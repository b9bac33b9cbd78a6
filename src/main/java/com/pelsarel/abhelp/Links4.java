/*
 * Shows one section's list of level labels and opens a linked video page when a row is tapped.
 * onCreate reads the "game_level" extra into theExtras, picks one of seven string-array resources
 * by exact match and hands it to MyAdapter. MyAdapter.getView and onListItemClick both read
 * theExtras again, so the field must be set before the list is drawn or clicked. A tap takes the
 * row's string from the adapter, finds its hard-coded link by section prefix and row label, and
 * starts a view intent for it. A banner ad is attached when a string resource enables it, and an
 * options menu offers share, feedback, a games link and an about dialog.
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

/**
 * ListActivity supplies the list that setListAdapter fills and delivers row taps to
 * onListItemClick; with a custom content view, the links4 layout must contain a ListView with the
 * id android.R.id.list for that to work.
 */
public class Links4 extends ListActivity {
	/**
	 * Assigned only inside the ad branch of onCreate, so it stays null when ads are disabled;
	 * onDestroy checks for that before releasing it.
	 */
	private AdView adView;
	/**
	 * Section label taken from the launching intent and shared by onCreate, MyAdapter.getView and
	 * onListItemClick; it starts as an empty string and is overwritten in onCreate before any list
	 * is shown.
	 */
	String theExtras = "";

	/**
	 * Sets the layout, chooses the list contents from the passed label and optionally attaches a
	 * banner ad. The label must equal one of the seven strings tested below exactly, including the
	 * trailing " - Go!", for an adapter to be set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before setContentView and the rest of the Activity setup.
		super.onCreate(savedInstanceState);
		// links4 has to provide both the list view and the RelativeLayout with id
		// chooseLevelLayout that the ad code looks up.
		setContentView(R.layout.links4);
		
		// Update title
		setTitle(getString(R.string.app_name) + " > Angry Birds Space");
		
		// Get passed on value
		theExtras = getIntent().getExtras().getString("game_level");
		// Each branch maps one label to one string-array resource; the same mapping is repeated in
		// MyAdapter.getView and has to be kept in step with it, otherwise a row would show text
		// from a different array than the one the click handler reads through getItem.
		if (theExtras.equals("Eggsteroids - Go!")) {
			// The simple_list_item_1 layout and R.id.textView1 are handed to ArrayAdapter, but
			// rows are actually built by MyAdapter.getView from custom_list_4; the array passed
			// here supplies the item count and the strings returned by getItem.
			setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.ab4_links_eggsteroids)));
		}
		else if (theExtras.equals("Space Eggs - Go!")) {
			// Space Eggs rows use short labels, which onListItemClick matches against its "S-"
			// keys.
			setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.ab4_links_spaceeggs)));
		}		
		else if (theExtras.equals("Pig Bang - Go!")) {
			// The numbered arrays do not follow the order of the branches: this label uses
			// ab4_links_1, while the Danger Zone branch uses ab4_links_5 and the Fry Me To The
			// Moon branch ab4_links_3.
			setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.ab4_links_1)));
		}
		else if (theExtras.equals("Cold Cuts - Go!")) {
			setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1,getResources().getStringArray(R.array.ab4_links_2)));
		}
		else if (theExtras.equals("Danger Zone - Go!")) {
			setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.ab4_links_5)));
		}
		else if (theExtras.equals("Fry Me To The Moon - Go!")) {
			setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.ab4_links_3)));
		}
		else if (theExtras.equals("Utopia - Go!")) {
			setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, getResources().getStringArray(R.array.ab4_links_4)));
		}
		
		// Google ads
		if (getString(R.string.enableAdmob).equals("true")) {
			// Create an ad.
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			// Add the AdView to the view hierarchy. The view will have no size
			// until the ad is loaded.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.chooseLevelLayout);
			// The banner is added with default layout parameters, so it takes the RelativeLayout's
			// default placement unless the layout arranges otherwise.
			layout.addView(adView);
			// Initiate a generic request to load it with an ad.
			AdRequest request = new AdRequest();
			// From here adView is non-null, which is what lets onDestroy release it later.
			adView.loadAd(request);
		}
	}

	@Override
	public void onDestroy() {
		// adView is null whenever the enableAdmob string is not exactly "true", since it is only
		// assigned inside that branch.
		if (adView != null) {
			// Releases the banner before the activity's own teardown in super.onDestroy.
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Turns a tapped row into a video link. The section is chosen by a prefix test on theExtras
	 * and the row by an exact, case-sensitive match on its label, so a label that differs in case
	 * or spacing from the array text matches no key. Example: theExtras starting with "Cold Cuts -
	 * Go!" and a tapped row reading "level 2-5" enter the Cold Cuts branch and assign the link of
	 * its level 2-5 case.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// getItem returns the string at this position in the array given to MyAdapter in onCreate,
		// the same text getView shows on that row.
		String item = (String) getListAdapter().getItem(position);
		// Assigned by at most one case below, since both the section tests and the label tests are
		// if/else-if chains.
		String url = null;
		// Selects between opening url and showing toastString at the end of the method; its
		// initial false selects the intent path.
		boolean showToast = false;
		// Text for the toast branch, empty as initialised.
		String toastString = "";
		
		
		// Link selected
		if (theExtras.startsWith("Eggsteroids")) {
			// 4-1 Eggsteroids Pig Bang
			if (item.equals("Pig Bang Level 1-9")) {
				// This section's keys carry the section name and a capitalised "Level", unlike the
				// lower-case "level x-y" keys of the per-section branches further down, so each
				// key only has to match the ab4_links_eggsteroids array.
				url = "http://www.youtube.com/watch?feature=player_embedded&v=Oy1WsBQpj7A";
			}
			else if (item.equals("Pig Bang Level 1-20")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=4TyBF2SXTbw";
			}
			// 4-2 Eggsteroids Cold Cuts
			else if (item.equals("Cold Cuts Level 2-13")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=VMXy6OdlcmU";
			}
			else if (item.equals("Cold Cuts Level 2-25")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=tsimrKxJ-n8";
			}
			else if (item.equals("Cold Cuts Level 2-28")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=8_G5Nhskx_w";
			}			
			// 4-3 Eggsteroids Fry Me To The Moon
			else if (item.equals("Fry Me To The Moon Level 3-10")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=4Mvpkl5yCTI";
			}			
			// 4-4 Eggsteroids Utopia
			else if (item.equals("Utopia Level 4-16")) {
				url = "http://www.youtube.com/watch?v=vLpGG-1I_wQ&feature=player_embedded";
			}
			else if (item.equals("Utopia Level 4-24")) {
				url = "http://www.youtube.com/watch?v=OZbw5aJO4_Q&feature=player_embedded";
			}
			// 4-5 Eggsteroids Samsung Exclusive
			else if (item.equals("Samsung Galaxy Exclusive Eggsteroid")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=10eHOnufWkA";
			}
		}
		else if (theExtras.startsWith("Space Eggs")) {
			// Keys run from "S-1" to "S-10"; because equals compares whole strings, a row reading
			// "S-10" matches only its own case and not "S-1".
			if (item.equals("S-1")) {
				url = "http://www.youtube.com/watch?v=WfdNd9Qpb2Q&feature=BFa&list=PLFBF8A15F7335A1A1";
			}
			else if (item.equals("S-2")) {
				url = "http://www.youtube.com/watch?v=YVl_HbnGBqQ&feature=BFa&list=PLFBF8A15F7335A1A1";
			}			
			else if (item.equals("S-3")) {
				url = "http://www.youtube.com/watch?v=1mBYb7DcPbs&feature=BFa&list=PLFBF8A15F7335A1A1";
			}		
			else if (item.equals("S-4")) {
				url = "http://www.youtube.com/watch?v=SfdLmw8F_kc&feature=BFa&list=PLFBF8A15F7335A1A1";
			}	
			else if (item.equals("S-5")) {
				url = "http://www.youtube.com/watch?v=4Nb2_Pudi08&feature=BFa&list=PLFBF8A15F7335A1A1";
			}	
			else if (item.equals("S-6")) {
				url = "http://www.youtube.com/watch?v=6zQmooJj3oE&feature=BFa&list=PLFBF8A15F7335A1A1";
			}	
			else if (item.equals("S-7")) {
				url = "http://www.youtube.com/watch?v=D03wLwv05JU&feature=BFa&list=PLFBF8A15F7335A1A1";
			}
			else if (item.equals("S-8")) {
				url = "http://www.youtube.com/watch?v=9YsMILNHgqQ&feature=BFa&list=PLFBF8A15F7335A1A1";
			}	
			else if (item.equals("S-9")) {
				url = "http://www.youtube.com/watch?v=eov-LQjTBCU&feature=BFa&list=PLFBF8A15F7335A1A1";
			}		
			else if (item.equals("S-10")) {
				url = "http://www.youtube.com/watch?v=gXo0rp96cn4&feature=BFa&list=PLFBF8A15F7335A1A1&index=10";
			}			
		}
		// Pig Bang
		else if (theExtras.startsWith("Pig Bang - Go!")) {
			// From here the section tests use the full label including " - Go!", while the two
			// sections above test only the leading words; both forms accept the labels onCreate
			// recognises.
			if (item.equals("level 1-1")) {
				url = "http://www.youtube.com/watch?v=HAQ1UXtenl0&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}
			else if (item.equals("level 1-2")) {
				url = "http://www.youtube.com/watch?v=R5m1Tz5jTeU&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}			
			else if (item.equals("level 1-3")) {
				url = "http://www.youtube.com/watch?v=q-iUBdU1npQ&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-4")) {
				url = "http://www.youtube.com/watch?v=z5kp7ztbRuc&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-5")) {
				url = "http://www.youtube.com/watch?v=fVrVq6PaltY&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-6")) {
				url = "http://www.youtube.com/watch?v=UEmflkfCgUY&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-7")) {
				url = "http://www.youtube.com/watch?v=GajheEB3G9Q&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}
			else if (item.equals("level 1-8")) {
				url = "http://www.youtube.com/watch?v=D1oAc12RTno&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-9")) {
				url = "http://www.youtube.com/watch?v=5tH0L3kT698&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-10")) {
				url = "http://www.youtube.com/watch?v=s955d5IJDaA&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-11")) {
				url = "http://www.youtube.com/watch?v=5-0dDzLQegc&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-12")) {
				url = "http://www.youtube.com/watch?v=DNxBW0cpQS8&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-13")) {
				url = "http://www.youtube.com/watch?v=xDwtUop6UWI&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-14")) {
				url = "http://www.youtube.com/watch?v=Yy0LfdDiYfg&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-15")) {
				url = "http://www.youtube.com/watch?v=UWh3XZfywdU&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-16")) {
				url = "http://www.youtube.com/watch?v=8DA3k9zqisE&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-17")) {
				url = "http://www.youtube.com/watch?v=bggY5FDELGE&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-18")) {
				url = "http://www.youtube.com/watch?v=rli-81g3dKc&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-19")) {
				url = "http://www.youtube.com/watch?v=tHjwwJhL22k&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-20")) {
				url = "http://www.youtube.com/watch?v=snkUENKuDUo&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}					
			else if (item.equals("level 1-21")) {
				url = "http://www.youtube.com/watch?v=-8KzBq1x5zs&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-22")) {
				url = "http://www.youtube.com/watch?v=UPIKWkVfeeU&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-23")) {
				url = "http://www.youtube.com/watch?v=PGTHU6NVV4U&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-24")) {
				url = "http://www.youtube.com/watch?v=Rsv8UHBeODM&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-25")) {
				url = "http://www.youtube.com/watch?v=2a0R2kHlIwI&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}	
			else if (item.equals("level 1-26")) {
				url = "http://www.youtube.com/watch?v=eb3jYhgoVgQ&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}					
			else if (item.equals("level 1-27")) {
				url = "http://www.youtube.com/watch?v=mBYJhTrPNBA&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}					
			else if (item.equals("level 1-28")) {
				url = "http://www.youtube.com/watch?v=YkiknsrLrg0&feature=BFa&list=PLA1317008E28D75B6&lf=results_main";
			}		
			else if (item.equals("level 1-29")) {
				url = "http://www.youtube.com/watch?v=s16XWSB7y50&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}					
			else if (item.equals("level 1-30")) {
				url = "http://www.youtube.com/watch?v=rU3Vq5OXIVI&feature=bf_prev&list=PLA1317008E28D75B6&lf=results_main";
			}								
		}
		// Cold Cuts
		else if (theExtras.startsWith("Cold Cuts - Go!")) {
			// Keys run from "level 2-1" to "level 2-30"; the rows shown come from ab4_links_2, so
			// each entry of that array needs an identical key here to get a link.
			if (item.equals("level 2-1")) {
				url = "http://www.youtube.com/watch?v=CjNo79JQQRE&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}
			else if (item.equals("level 2-2")) {
				url = "http://www.youtube.com/watch?v=E7dDzhZugMQ&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-3")) {
				url = "http://www.youtube.com/watch?v=wC24XvKg3k4&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}
			else if (item.equals("level 2-4")) {
				url = "http://www.youtube.com/watch?v=07BSEglK1gQ&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-5")) {
				url = "http://www.youtube.com/watch?v=30aP5qETD-g&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-6")) {
				url = "http://www.youtube.com/watch?v=DaqdL7qCMfA&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-7")) {
				url = "http://www.youtube.com/watch?v=hL7tpz1Y8y8&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-8")) {
				url = "http://www.youtube.com/watch?v=_-edQcFjEZY&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-9")) {
				url = "http://www.youtube.com/watch?v=9fsN1NPaubQ&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-10")) {
				url = "http://www.youtube.com/watch?v=MDj_CFlT1EI&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-11")) {
				url = "http://www.youtube.com/watch?v=-ncI5k3T32s&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-12")) {
				url = "http://www.youtube.com/watch?v=TIYjpg_NA40&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-13")) {
				url = "http://www.youtube.com/watch?v=9-axy5ENMDk&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-14")) {
				url = "http://www.youtube.com/watch?v=p1MozxJEDy8&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-15")) {
				url = "http://www.youtube.com/watch?v=Ll-uGVzM8KY&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-16")) {
				url = "http://www.youtube.com/watch?v=ANQ5cByxe_s&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-17")) {
				url = "http://www.youtube.com/watch?v=xuwGmOLgSyM&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-18")) {
				url = "http://www.youtube.com/watch?v=Z6LMKWq3qDg&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-19")) {
				url = "http://www.youtube.com/watch?v=h0tY1dFPdi0&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-20")) {
				url = "http://www.youtube.com/watch?v=Y0-SujgIJnw&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}					
			else if (item.equals("level 2-21")) {
				url = "http://www.youtube.com/watch?v=7W8FQV-6mks&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-22")) {
				url = "http://www.youtube.com/watch?v=tD4n7KIXlxw&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-23")) {
				url = "http://www.youtube.com/watch?v=mXdljo6wKS8&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-24")) {
				url = "http://www.youtube.com/watch?v=BFQAuGoSfzc&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-25")) {
				url = "http://www.youtube.com/watch?v=CILL0NglK3c&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-26")) {
				url = "http://www.youtube.com/watch?v=8s4S0WbBHFE&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-27")) {
				url = "http://www.youtube.com/watch?v=yRZXQ7wR46k&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-28")) {
				url = "http://www.youtube.com/watch?v=Wpk2Z5g850w&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-29")) {
				url = "http://www.youtube.com/watch?v=2erXA5o9-lg&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}		
			else if (item.equals("level 2-30")) {
				url = "http://www.youtube.com/watch?v=_rZKK5A3kjE&feature=BFa&list=PL689F01169FF318FA&lf=results_main";
			}			
		}
		// Fry Me To The Moon
		else if (theExtras.startsWith("Fry Me To The Moon - Go!")) {
			// This section has ten keys, "level 3-1" to "level 3-10", matching rows from
			// ab4_links_3.
			if (item.equals("level 3-1")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=wVvL5MGkzjs";
			}
			else if (item.equals("level 3-2")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=W7g8lMfL8kc";
			}		
			else if (item.equals("level 3-3")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=Rm2gHJrZT4c";
			}	
			else if (item.equals("level 3-4")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=Fe1Wi41C8VE";
			}	
			else if (item.equals("level 3-5")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=KsltV1_MTzc";
			}	
			else if (item.equals("level 3-6")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=vTcAxNWot50";
			}	
			else if (item.equals("level 3-7")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=yV0gmXeKqvY";
			}
			else if (item.equals("level 3-8")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=kRT-npYxjqM";
			}
			else if (item.equals("level 3-9")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=NTyDEPGWAtU";
			}
			else if (item.equals("level 3-10")) {
				url = "http://www.youtube.com/watch?feature=player_embedded&v=e9UznC3m6pw";
			}			
		}
		// Utopia
		else if (theExtras.startsWith("Utopia - Go!")) {
			// Thirty keys, "level 4-1" to "level 4-30", matching rows from ab4_links_4.
			if (item.equals("level 4-1")) {
				url = "http://www.youtube.com/watch?v=A9zpVETcgP0&feature=BFa&list=PL48C6112BABB82BB9";
			}
			else if (item.equals("level 4-2")) {
				url = "http://www.youtube.com/watch?v=FxFfCQQQTg8&feature=BFa&list=PL48C6112BABB82BB9";
			}				
			else if (item.equals("level 4-3")) {
				url = "http://www.youtube.com/watch?v=6q5RTJsmN_s&feature=BFa&list=PL48C6112BABB82BB9";
			}		
			else if (item.equals("level 4-4")) {
				url = "http://www.youtube.com/watch?v=CsnldcyyQhY&feature=BFa&list=PL48C6112BABB82BB9";
			}		
			else if (item.equals("level 4-5")) {
				url = "http://www.youtube.com/watch?v=WETICj-6ud0&feature=BFa&list=PL48C6112BABB82BB9";
			}		
			else if (item.equals("level 4-6")) {
				url = "http://www.youtube.com/watch?v=yAyJXzVtNbo&feature=BFa&list=PL48C6112BABB82BB9";
			}	
			else if (item.equals("level 4-7")) {
				url = "http://www.youtube.com/watch?v=AlNpJuhg7Mo&feature=BFa&list=PL48C6112BABB82BB9";
			}		
			else if (item.equals("level 4-8")) {
				url = "http://www.youtube.com/watch?v=27FwjCxwZAw&feature=BFa&list=PL48C6112BABB82BB9";
			}							
			else if (item.equals("level 4-9")) {
				url = "http://www.youtube.com/watch?v=Od5x7tE-vcM&feature=BFa&list=PL48C6112BABB82BB9";
			}	
			else if (item.equals("level 4-10")) {
				url = "http://www.youtube.com/watch?v=gMxejLLdkpU&feature=BFa&list=PL48C6112BABB82BB9";
			}	
			else if (item.equals("level 4-11")) {
				url = "http://www.youtube.com/watch?v=6A0X1qq-JaM&feature=BFa&list=PLC2AC73DE09544478";
			}	
			else if (item.equals("level 4-12")) {
				url = "http://www.youtube.com/watch?v=C5hvsroX48A&feature=BFa&list=PLC2AC73DE09544478";
			}				
			else if (item.equals("level 4-13")) {
				url = "http://www.youtube.com/watch?v=Gw_lE0LMOjE&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-14")) {
				url = "http://www.youtube.com/watch?v=gj8c7jaAtb8&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-15")) {
				url = "http://www.youtube.com/watch?v=Rfn-jlEw72U&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-16")) {
				url = "http://www.youtube.com/watch?v=tf2tvh7lZ7Q&feature=BFa&list=PLC2AC73DE09544478";
			}	
			else if (item.equals("level 4-17")) {
				url = "http://www.youtube.com/watch?v=SRJgtV5KKfs&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-18")) {
				url = "http://www.youtube.com/watch?v=2Qfr2zgbT24&feature=BFa&list=PLC2AC73DE09544478";
			}							
			else if (item.equals("level 4-19")) {
				url = "http://www.youtube.com/watch?v=ykFFQYTS3bY&feature=BFa&list=PLC2AC73DE09544478";
			}	
			else if (item.equals("level 4-20")) {
				url = "http://www.youtube.com/watch?v=q7vFRdNpX3E&feature=BFa&list=PLC2AC73DE09544478";
			}	
			else if (item.equals("level 4-21")) {
				url = "http://www.youtube.com/watch?v=C6xdROWM5KI&feature=BFa&list=PLC2AC73DE09544478";
			}	
			else if (item.equals("level 4-22")) {
				url = "http://www.youtube.com/watch?v=CucHayQwAbA&feature=BFa&list=PLC2AC73DE09544478";
			}				
			else if (item.equals("level 4-23")) {
				url = "http://www.youtube.com/watch?v=vfjHWcWzNqs&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-24")) {
				url = "http://www.youtube.com/watch?v=JwKeQGWYC4U&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-25")) {
				url = "http://www.youtube.com/watch?v=Et7d2yRgk10&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-26")) {
				url = "http://www.youtube.com/watch?v=THBhfFX5SkE&feature=BFa&list=PLC2AC73DE09544478";
			}			
			else if (item.equals("level 4-27")) {
				url = "http://www.youtube.com/watch?v=6XDeeD538b0&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-28")) {
				url = "http://www.youtube.com/watch?v=730wRU6_Nuo&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-29")) {
				url = "http://www.youtube.com/watch?v=UO-Bxw4o3u4&feature=BFa&list=PLC2AC73DE09544478";
			}		
			else if (item.equals("level 4-30")) {
				url = "http://www.youtube.com/watch?v=tnaNtIvJJaI&feature=BFa&list=PLC2AC73DE09544478";
			}					
		}
		// Danger Zone
		else if (theExtras.startsWith("Danger Zone - Go!")) {
			// Keys "level 5-1" to "level 5-30" for the ab4_links_5 rows; only the row label is
			// compared, so the differing parameter order inside the links has no effect on the
			// match.
			if (item.equals("level 5-1")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=sMGA58NrjfY";
			}
			else if (item.equals("level 5-2")) {
				url = "http://www.youtube.com/watch?feature=player_detailpage&list=PL39E153D13D683BC3&v=Z2ZDhH47VIg";
			}		
			else if (item.equals("level 5-3")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=al4LtL68ZZQ";
			}		
			else if (item.equals("level 5-4")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=um094gQuoQw";
			}		
			else if (item.equals("level 5-5")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=Jnv_Fk-lgOM";
			}		
			else if (item.equals("level 5-6")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=KsrL8FvXLIs";
			}		
			else if (item.equals("level 5-7")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=EkUY30qv-WE";
			}		
			else if (item.equals("level 5-8")) {
				url = "http://www.youtube.com/watch?feature=player_detailpage&list=PL39E153D13D683BC3&v=6zBYTGxCx0k";
			}		
			else if (item.equals("level 5-9")) {
				url = "http://www.youtube.com/watch?v=Xt0SQWB7A4E&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-10")) {
				url = "http://www.youtube.com/watch?v=Al2Qb9zUKY8&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-11")) {
				url = "http://www.youtube.com/watch?v=2p6Rb9gG4ys&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-12")) {
				url = "http://www.youtube.com/watch?v=WYju97rTebY&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-13")) {
				url = "http://www.youtube.com/watch?v=pNpoeVRsht8&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-14")) {
				url = "http://www.youtube.com/watch?v=UnvU9nC_rnI&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-15")) {
				url = "http://www.youtube.com/watch?v=c8NMtPzwHmA&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-16")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=PX4kMgEpRD8";
			}		
			else if (item.equals("level 5-17")) {
				url = "http://www.youtube.com/watch?list=PL39E153D13D683BC3&feature=player_detailpage&v=25O5LoFQrFI";
			}		
			else if (item.equals("level 5-18")) {
				url = "http://www.youtube.com/watch?v=JpbC9SRSJMw&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-19")) {
				url = "http://www.youtube.com/watch?v=mTuCbYnW5LE&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-20")) {
				url = "http://www.youtube.com/watch?v=Hy2azp6r2AA&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-21")) {
				url = "http://www.youtube.com/watch?v=Vt8pE21W204&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-22")) {
				url = "http://www.youtube.com/watch?v=nutpVFfZqKU&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-23")) {
				url = "http://www.youtube.com/watch?v=Bq4EojiZYvU&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-24")) {
				url = "http://www.youtube.com/watch?v=0VyIM0k4KpA&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-25")) {
				url = "http://www.youtube.com/watch?v=PtvjE3P4WPM&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-26")) {
				url = "http://www.youtube.com/watch?v=rM6W5lVy34I&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-27")) {
				url = "http://www.youtube.com/watch?v=dPKRaKBvjSs&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-28")) {
				url = "http://www.youtube.com/watch?v=RFChPicJBow&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-29")) {
				url = "http://www.youtube.com/watch?v=nqbiyexVh-A&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}		
			else if (item.equals("level 5-30")) {
				url = "http://www.youtube.com/watch?v=XRovxfPyDWY&feature=BFa&list=PL39E153D13D683BC3&lf=results_main";
			}					
		}		

		
		// Start intent available for the selected link
		if (!showToast) {
			// ACTION_VIEW with an http URI lets the system choose an app that can show the page,
			// such as a browser.
			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(url));
			// This activity is not finished here, so it stays on the back stack and Back returns
			// to the list.
			startActivity(myIntent);
		}
		else Toast.makeText(this, toastString, Toast.LENGTH_LONG).show();
		
	}


	// Custom adapter
	private class MyAdapter extends ArrayAdapter<String> {
		
		/**
		 * Passes the resource ids and array straight to ArrayAdapter; that array defines getCount
		 * and getItem, which the click handler relies on.
		 */
		public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings) {
			super(context, resource, textViewResourceId, strings);
		}
		
		/**
		 * Builds a row by inflating custom_list_4 on each call and filling its textView1 with the
		 * string at position from the array that matches theExtras. It re-derives the array
		 * instead of calling getItem, so the mapping here must match the one in onCreate or the
		 * shown text and the clicked item would differ.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			// getSystemService and getResources resolve against the enclosing activity, since
			// MyAdapter is a non-static inner class.
			LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing parent with attachToRoot false applies the parent's layout parameters to the
			// row without adding it; the ListView adds the returned view itself.
			View row = inflater.inflate(R.layout.custom_list_4, parent, false);
			String[] items = null;
			
			if (theExtras.equals("Eggsteroids - Go!")) items = getResources().getStringArray(R.array.ab4_links_eggsteroids);				
			else if (theExtras.equals("Space Eggs - Go!")) items = getResources().getStringArray(R.array.ab4_links_spaceeggs);				
			else if (theExtras.equals("Pig Bang - Go!")) items = getResources().getStringArray(R.array.ab4_links_1);				
			else if (theExtras.equals("Cold Cuts - Go!")) items = getResources().getStringArray(R.array.ab4_links_2);
			else if (theExtras.equals("Danger Zone - Go!")) items = getResources().getStringArray(R.array.ab4_links_5);
			else if (theExtras.equals("Fry Me To The Moon - Go!")) items = getResources().getStringArray(R.array.ab4_links_3);
			else if (theExtras.equals("Utopia - Go!")) items = getResources().getStringArray(R.array.ab4_links_4);
		
			// custom_list_4 has to contain a TextView with id textView1, the same id passed to the
			// constructor.
			TextView tv = (TextView) row.findViewById(R.id.textView1);
			// position runs from 0 to getCount() - 1, and getCount is the length of the array
			// passed to the constructor, so with the same array chosen here the index stays in
			// range; a 30-entry array gives positions 0 to 29.
			tv.setText(items[position]);
            
			return row;
		}
	}
	
	
	// Action bar menu
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The optionsmenu resource has to define the share, feedback, games and about ids handled
        // in onOptionsItemSelected.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.optionsmenu, menu);
        // Returning true lets the menu be shown.
        return true;
    }	

    /**
     * Each handled id either starts an activity or shows a dialog and returns true to mark the
     * selection consumed; any other id is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
    	Intent myIntent = new Intent(Intent.ACTION_VIEW);
        // myIntent, built above the switch, is only used by the games case.
        switch (item.getItemId()) {
        	case R.id.share:
                // ACTION_SEND with a plain-text body; wrapping it in createChooser shows the app
                // picker every time, titled with the shareUsing string.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
                // The subject carries the app name for targets that use one, such as mail apps.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareUsing)));
                return true;        
        	case R.id.feedback:
                // Feedback message prefilled with one recipient address, a subject and an empty
                // body.
                Intent messageIntent = new Intent(Intent.ACTION_SEND);
                messageIntent.setType("plain/text");
                // EXTRA_EMAIL takes a String array even for a single address.
                String[] tos = { getString(R.string.message_email) };
                messageIntent.putExtra(Intent.EXTRA_EMAIL, tos);
                messageIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.emailSubject));
                messageIntent.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser is given an empty title string.
                startActivity(Intent.createChooser(messageIntent, ""));	
                return true;
            case R.id.games:
                // games_link is a string resource whose text is parsed as the URI opened with
                // ACTION_VIEW.
                myIntent.setData(Uri.parse(getString(R.string.games_link)));
                startActivity(myIntent);
                return true;   
        	case R.id.about:
                // The dialog is created from an empty Builder and then configured through
                // AlertDialog setters.
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle(getString(R.string.about));
                alertDialog.setMessage(getString(R.string.about_message));
                // The OK listener has an empty body; pressing the button still dismisses the
                // dialog, as AlertDialog buttons do by default.
                alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                  }
                });
                alertDialog.show();
                return true; 
            default:
                // Unhandled ids fall through to the Activity default handling.
                return super.onOptionsItemSelected(item);
        }
    }
	
}
