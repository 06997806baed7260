/*
 * Loads the looping theme into one shared Music object, which the activity and the tests reach
 * through getInstance.
 */
package com.pelvaTra.FrenchFries.maker.scene;

import com.pelvaTra.FrenchFries.maker.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;

/** The game's music. */
public class SoundClass {

	private static final SoundClass INSTANCE = new SoundClass();

	/** The theme, which loops. */
	public Music theme_music;

	public static SoundClass getInstance() {
		return INSTANCE;
	}

	/**
	 * Needs ResourceManager's engine and activity set first, as onCreateResources does; a missing
	 * mfx/theme.wav throws IOException.
	 */
	public void loadMusic() throws IOException {
		theme_music = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),
				ResourceManager.getInstance().activity, "mfx/theme.wav");
		theme_music.setLooping(true);
	}
}
