// Stand-in for the AdMob SDK (its registry can't be reached here): only what this game calls.
// It serves no ad: no request ever loads one.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. */
public class InterstitialAd {
	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
