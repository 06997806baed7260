// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another; time left over by one goes to the next. */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mSubSequenceModifiers;
	private int mCurrentSubSequenceModifierIndex;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		this.mSubSequenceModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		float secondsLeft = pSecondsElapsed;
		while (!this.isFinished()) {
			final IEntityModifier current = this.mSubSequenceModifiers[this.mCurrentSubSequenceModifierIndex];
			secondsLeft -= current.onUpdate(secondsLeft, pEntity);
			if (!current.isFinished()) {
				break;
			}
			this.mCurrentSubSequenceModifierIndex++;
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrentSubSequenceModifierIndex == this.mSubSequenceModifiers.length;
	}

	@Override
	public void reset() {
		this.mCurrentSubSequenceModifierIndex = 0;
		for (final IEntityModifier modifier : this.mSubSequenceModifiers) {
			modifier.reset();
		}
	}
}
