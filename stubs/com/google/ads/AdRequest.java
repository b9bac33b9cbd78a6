/*
 * Stand-in for the legacy ad SDK's AdRequest (no registry serves that SDK): a generic request
 * that carries nothing. It is not the ad service and fetches nothing.
 */
package com.google.ads;

public class AdRequest {
	public AdRequest() {
	}
}
