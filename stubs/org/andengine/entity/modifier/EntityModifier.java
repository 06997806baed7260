// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Takes a value from its start to its end over its seconds, eased, and ends exactly on the end
 * value. It tells its listener when it starts and when it finishes.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
		this.mListener = pListener;
		this.mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValue(IEntity pEntity, float pValue);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mListener != null) {
				this.mListener.onModifierStarted(this, pEntity);
			}
		}
		final float secondsLeft = this.mDuration - this.mSecondsElapsed;
		if (pSecondsElapsed < secondsLeft) {
			this.mSecondsElapsed += pSecondsElapsed;
			final float percentage = this.mEaseFunction == null ? this.mSecondsElapsed / this.mDuration
					: this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
			this.onSetValue(pEntity, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
			return pSecondsElapsed;
		}
		this.mSecondsElapsed = this.mDuration;
		this.mFinished = true;
		this.onSetValue(pEntity, this.mToValue);
		if (this.mListener != null) {
			this.mListener.onModifierFinished(this, pEntity);
		}
		return secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}
}
