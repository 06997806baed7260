// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/** The part of the scene that the screen shows, in camera units, and the HUD drawn over it. */
public class Camera {
	private final float mWidth;
	private final float mHeight;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}
}
