// Stand-in for AndEngine (no registry serves it): only what this game calls. It draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A box of the given size at the given place, showing a texture region. */
public class Sprite extends Entity {
	protected final TextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	/** Whether the two boxes on screen overlap, visible or not. */
	public boolean collidesWith(final Sprite pOther) {
		final float[] box = this.getSceneBox();
		final float[] other = pOther.getSceneBox();
		return box != null && other != null && box[0] < other[2] && other[0] < box[2] && box[1] < other[3]
				&& other[1] < box[3];
	}

	/**
	 * Called with a touch that the scene hands to this sprite, as a registered touch area; the
	 * local coordinates are the touch's place in the sprite's own box. Returns whether it took it.
	 */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
