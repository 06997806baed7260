// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.util.modifier.ease;

/** Bounces at the start, each bounce higher, then runs to the end. */
public class EaseBounceIn implements IEaseFunction {
	private static final EaseBounceIn INSTANCE = new EaseBounceIn();

	public static EaseBounceIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(final float pPercentage) {
		return 1 - EaseBounceOut.getValue(1 - pPercentage);
	}
}
