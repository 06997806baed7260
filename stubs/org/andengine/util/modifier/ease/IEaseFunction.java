// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.util.modifier.ease;

/** How far, from 0 to 1, a modifier has come after the given part of its duration. */
public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
