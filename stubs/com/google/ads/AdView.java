/*
 * Stand-in for the legacy ad SDK's AdView (no registry serves that SDK): a plain View that
 * takes the place of the banner in a screen's layout. loadAd fetches no ad, so the view stays
 * empty and, like a banner whose ad has not arrived, takes no room. destroy releases the banner:
 * it leaves the screen's layout.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** Takes the request and shows nothing: the stand-in has no ad service to ask. */
	public void loadAd(AdRequest request) {
	}

	/** Releases the banner when its screen is destroyed: it leaves the layout that holds it. */
	public void destroy() {
		if (getParent() instanceof ViewGroup) {
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
