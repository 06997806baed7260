// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.opengl.texture.region;

/** A row of tiles, each a region of its own; it stands for its first tile. */
public class TiledTextureRegion extends TextureRegion {
	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(final TextureRegion... pTextureRegions) {
		super(pTextureRegions[0].getTextureX(), pTextureRegions[0].getTextureY(),
				pTextureRegions[0].getWidth(), pTextureRegions[0].getHeight());
		this.mTextureRegions = pTextureRegions;
	}

	public int getTileCount() {
		return this.mTextureRegions.length;
	}

	/** Fails for an index past the tiles. */
	public TextureRegion getTextureRegion(final int pTileIndex) {
		return this.mTextureRegions[pTileIndex];
	}
}
