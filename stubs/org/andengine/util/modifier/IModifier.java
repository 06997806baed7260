// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.util.modifier;

/** Changes an item over time. */
public interface IModifier<T> {
	/** Moves on by up to the given seconds and returns the seconds that it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	/** Starts over. */
	void reset();

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
