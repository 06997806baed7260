// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.util.modifier.ease;

/** Runs to the end, then bounces there three times, each bounce lower. */
public class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		final float bounce = 7.5625f;
		if (pPercentage < 1 / 2.75f) {
			return bounce * pPercentage * pPercentage;
		} else if (pPercentage < 2 / 2.75f) {
			pPercentage -= 1.5f / 2.75f;
			return bounce * pPercentage * pPercentage + 0.75f;
		} else if (pPercentage < 2.5f / 2.75f) {
			pPercentage -= 2.25f / 2.75f;
			return bounce * pPercentage * pPercentage + 0.9375f;
		}
		pPercentage -= 2.625f / 2.75f;
		return bounce * pPercentage * pPercentage + 0.984375f;
	}
}
