// Stand-in for the StartApp SDK (its registry can't be reached here): only what this game calls.
// It serves no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
	/** Would show a full-screen ad; there is none to show. */
	public static void showAd(final Context pContext) {
	}
}
