package com.pelvaTra.FrenchFries.maker.manager;

import android.util.Xml;

import com.pelvaTra.FrenchFries.maker.GameActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds the activity and engine that the scenes work with, and loads their texture regions from
 * the assets. The activity fills in the fields when it starts.
 */
public class ResourceManager {

	private static final ResourceManager INSTANCE = new ResourceManager();

	public GameActivity activity;
	public Engine engine;
	public VertexBufferObjectManager vbom;

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * A tiled region of tileCount tiles from the texture-pack sheet folder + xml: the sheet's
	 * regions in id order, from the id that firstId[0] gives.
	 */
	public TiledTextureRegion getAnimatedRegion(String folder, String xml, int[] firstId, int tileCount) {
		TreeMap<Integer, TextureRegion> regions = new TreeMap<Integer, TextureRegion>();
		try (InputStream sheet = activity.getAssets().open(folder + xml)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(sheet, null);
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("texture")) {
					openAsset(folder + parser.getAttributeValue(null, "file"));
				} else if (parser.getName().equals("textureregion")) {
					regions.put(Integer.parseInt(parser.getAttributeValue(null, "id")), new TextureRegion(
							Float.parseFloat(parser.getAttributeValue(null, "x")),
							Float.parseFloat(parser.getAttributeValue(null, "y")),
							Float.parseFloat(parser.getAttributeValue(null, "width")),
							Float.parseFloat(parser.getAttributeValue(null, "height"))));
				}
			}
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalStateException("Cannot read the texture sheet " + folder + xml, e);
		}
		TextureRegion[] tiles = regions.tailMap(firstId[0]).values().stream().limit(tileCount)
				.toArray(TextureRegion[]::new);
		if (tiles.length < tileCount) {
			throw new IllegalStateException(folder + xml + " has " + tiles.length + " regions from id "
					+ firstId[0] + ", not " + tileCount);
		}
		return new TiledTextureRegion(tiles);
	}

	/** A region of the given size holding the whole image at path. */
	public TextureRegion getSimpleRegion(int width, int height, String path) {
		openAsset(path);
		return new TextureRegion(0, 0, width, height);
	}

	private void openAsset(String path) {
		try {
			activity.getAssets().open(path).close();
		} catch (IOException e) {
			throw new IllegalStateException("Missing image " + path, e);
		}
	}
}
