// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.util.modifier.ease;

/** Bounces in over the first half and out over the second. */
public class EaseBounceInOut implements IEaseFunction {
	private static final EaseBounceInOut INSTANCE = new EaseBounceInOut();

	public static EaseBounceInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float percentage = pSecondsElapsed / pDuration;
		if (percentage < 0.5f) {
			return 0.5f * EaseBounceIn.getValue(2 * percentage);
		}
		return 0.5f * EaseBounceOut.getValue(2 * percentage - 1) + 0.5f;
	}
}
