// Stand-in for AndEngine (no registry serves it): only what this game calls. It draws nothing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite that shows one tile of a tiled region at a time. */
public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	/**
	 * Shows the first of the given frames; the frames play in turn for their durations on a
	 * device. A frame past the region's tiles fails.
	 */
	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		for (final int frame : pFrames) {
			((TiledTextureRegion) this.mTextureRegion).getTextureRegion(frame);
		}
		this.mCurrentTileIndex = pFrames[0];
	}
}
