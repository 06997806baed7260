// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final String pMessage) {
		Log.e("AndEngine", pMessage);
	}
}
