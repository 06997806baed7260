// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Waits its seconds and changes nothing. */
public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, 0, 0, null, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
	}
}
