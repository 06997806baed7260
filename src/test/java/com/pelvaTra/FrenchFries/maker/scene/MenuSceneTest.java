package com.pelvaTra.FrenchFries.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuSceneTest extends GameTest {

	@Test
	public void startOpensOnTheMenuWithTheThemePlaying() {
		start();
		MenuScene menu = (MenuScene) scene();
		assertSame(menu, activity.getEngine().getScene());
		advance(1500);
		assertEquals(30, menu.logo.getX(), 0);
		assertEquals(167, menu.start_btn.getX(), 0);
		assertEquals(1, menu.Bg.getCurrentTileIndex());
		assertEquals(0, menu.logo.getCurrentTileIndex());
		assertEquals(4, menu.start_btn.getCurrentTileIndex());
		assertTrue(menu.sound_on.isVisible());
		assertFalse(menu.sound_off.isVisible());
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
	}
}
