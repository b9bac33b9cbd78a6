/*
 * Stand-in for the legacy ad SDK's AdSize (no registry serves that SDK): only the banner size
 * that the app asks for. It is not the ad service and fetches nothing.
 */
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
