/*
 * Checks getAnimatedRegion against the dialog sheet in the assets: regions come back in id order
 * from firstId[0], and asking for more tiles than remain fails.
 */
package com.pelvaTra.FrenchFries.maker.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.pelvaTra.FrenchFries.maker.GameActivity;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {

	@Test
	public void sheetRegionsComeInIdOrderFromTheFirstIdAndTooFewFail() {
		// setup runs onCreateResources, which gives ResourceManager the activity whose assets the
		// sheet is read from.
		Robolectric.buildActivity(GameActivity.class).setup();
		ResourceManager resources = ResourceManager.getInstance();
		TiledTextureRegion dialog = resources.getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 1 }, 4);
		// Tile 0 is the lowest id from 1 on; these sizes are the sheet's own attributes, so they
		// follow dialog.xml.
		assertEquals(460, dialog.getTextureRegion(0).getWidth(), 0);
		assertEquals(174, dialog.getTextureRegion(2).getWidth(), 0);
		assertEquals(800, dialog.getTextureRegion(3).getHeight(), 0);
		// The first call parsed the same sheet, so this throw comes from the length check: fewer
		// than six regions from id 0.
		assertThrows(IllegalStateException.class,
				() -> resources.getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 0 }, 6));
	}
}
