// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what is on show, and the touch areas that take its touches: a touch goes to the
 * first area whose box on screen holds it and whose onAreaTouched returns true, trying them in
 * registration order, or in reverse after setOnAreaTouchTraversalFrontToBack().
 */
public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;
	private Sprite mBoundTouchArea;

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/** Also ends a touch that the area is bound to. */
	public void unregisterTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
		if (this.mBoundTouchArea == pTouchArea) {
			this.mBoundTouchArea = null;
		}
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		this.mOnAreaTouchTraversalFrontToBack = true;
	}

	public void setOnAreaTouchTraversalBackToFront() {
		this.mOnAreaTouchTraversalFrontToBack = false;
	}

	/** While on, the area that takes a DOWN gets the MOVEs and the UP after it. */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	/** While on, the area that takes a MOVE gets the MOVEs and the UP after it. */
	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	/** Binds the scene's own touch listener; this game sets none, so there is nothing to bind. */
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final Sprite bound = this.mBoundTouchArea;
		if (bound != null && !pSceneTouchEvent.isActionDown()) {
			if (!pSceneTouchEvent.isActionMove()) {
				this.mBoundTouchArea = null;
			}
			bound.onAreaTouched(pSceneTouchEvent, x - bound.getX(), y - bound.getY());
			return true;
		}
		final List<Sprite> touchAreas = new ArrayList<Sprite>(this.mTouchAreas);
		if (this.mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (final Sprite touchArea : touchAreas) {
			final float[] box = touchArea.getSceneBox();
			if (box == null || x < box[0] || x > box[2] || y < box[1] || y > box[3]) {
				continue;
			}
			final float scale = (box[2] - box[0]) / touchArea.getWidth();
			if (touchArea.onAreaTouched(pSceneTouchEvent, (x - box[0]) / scale, (y - box[1]) / scale)) {
				if (pSceneTouchEvent.isActionDown() ? this.mTouchAreaBindingOnActionDownEnabled
						: pSceneTouchEvent.isActionMove() && this.mTouchAreaBindingOnActionMoveEnabled) {
					this.mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		return false;
	}
}
