// Stand-in for the AdMob SDK (its registry can't be reached here): only what this game calls.
// It serves no ad.
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
