/*
 * Checks the menu as a player meets it: its layout after the 1.5 s intro, the sound button at
 * 424,734 that stores soundInfo and pauses or plays the theme, the start button, and the exit
 * dialog. soundInfo lives in the activity's preferences, so it outlasts a restart of the activity.
 */
package com.pelvaTra.FrenchFries.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

public class MenuSceneTest extends GameTest {

	/**
	 * Reads the playing flag that play and pause set on the shared theme.
	 */
	private boolean themePlaying() {
		return SoundClass.getInstance().theme_music.isPlaying();
	}

	@Test
	public void startOpensOnTheMenuWithTheThemePlaying() {
		start();
		MenuScene menu = (MenuScene) scene();
		assertSame(menu, activity.getEngine().getScene());
		advance(1500);
		// After 1500 ms the logo and start button sit at their end x, each on its own frame.
		assertEquals(30, menu.logo.getX(), 0);
		assertEquals(167, menu.start_btn.getX(), 0);
		assertEquals(1, menu.Bg.getCurrentTileIndex());
		assertEquals(0, menu.logo.getCurrentTileIndex());
		assertEquals(4, menu.start_btn.getCurrentTileIndex());
		assertTrue(menu.sound_on.isVisible());
		assertFalse(menu.sound_off.isVisible());
		assertTrue(themePlaying());
	}

	@Test
	public void soundToggleStoresTheChoiceAndPausesOrPlaysTheTheme() {
		start();
		MenuScene menu = (MenuScene) scene();
		tap(424, 734);
		// The first toggle stores 1, which GameActivity reads at start as sound off; the second
		// stores 2, not 0, and plays the theme again.
		assertEquals(1, activity.getSharedPreferences().getInt("soundInfo", 0));
		assertFalse(themePlaying());
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());
		tap(424, 734);
		assertEquals(2, activity.getSharedPreferences().getInt("soundInfo", 0));
		assertTrue(themePlaying());
		assertTrue(menu.sound_on.isVisible());
		assertFalse(menu.sound_off.isVisible());
	}

	@Test
	public void aRestartShowsTheStoredChoiceAndItsToggleAnswers() {
		start();
		tap(424, 734);
		// The new start reads soundInfo 1, so onCreateScene doesn't play the theme and the off
		// icon shows.
		controller.pause().stop().destroy();
		start();
		assertTrue(((MenuScene) scene()).sound_off.isVisible());
		assertFalse(themePlaying());
		tap(424, 734);
		assertTrue(themePlaying());
	}

	@Test
	public void startButtonShowsItsPressedFrameThenTheCuttingSceneOnce() {
		start();
		advance(1500);
		MenuScene menu = (MenuScene) scene();
		// The first tap shows pressed frame 5; a second tap 200 ms later starts no second change,
		// and the cutting scene arrives between 450 and 550 ms after the first tap and stays.
		tap(242, 522);
		assertEquals(5, menu.start_btn.getCurrentTileIndex());
		advance(200);
		tap(242, 522);
		advance(250);
		assertSame(menu, scene());
		advance(100);
		Scene cutting = scene();
		assertTrue(cutting instanceof CutPotatoScene);
		advance(1000);
		assertSame(cutting, scene());
	}

	@Test
	public void backKeyOpensTheExitDialogThatSwallowsTapsUntilNo() {
		start();
		advance(1500);
		MenuScene menu = (MenuScene) scene();
		back();
		// transImg scales to 1 at once and the dialog by 320 ms; meanwhile the sound tap is
		// swallowed, and after No at 332,495 the same tap pauses the theme.
		assertEquals(1, menu.transImg.getScaleX(), 0);
		advance(320);
		assertEquals(1, menu.dialog.getScaleX(), 0);
		tap(424, 734);
		assertTrue(themePlaying());
		tap(332, 495);
		assertEquals(0, menu.transImg.getScaleX(), 0);
		tap(424, 734);
		assertFalse(themePlaying());
	}
}
