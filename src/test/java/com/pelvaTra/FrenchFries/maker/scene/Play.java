package com.pelvaTra.FrenchFries.maker.scene;

import java.lang.reflect.Field;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

/**
 * The start: runs the game's activity in Robolectric, the host here, lets 1.5 s pass and prints
 * what its menu shows. Run it with
 * mvn -q test -Dtest=Play -Dsurefire.failIfNoSpecifiedTests=false
 */
public class Play extends GameTest {

	@Test
	public void menu() throws IllegalAccessException {
		start();
		advance(1500);
		Scene scene = scene();
		System.out.println(activity.getTitle() + ": " + scene.getClass().getSimpleName() + " on show, theme "
				+ (SoundClass.getInstance().theme_music.isPlaying() ? "playing" : "off"));
		for (Field field : scene.getClass().getDeclaredFields()) {
			if (AnimatedSprite.class.isAssignableFrom(field.getType())) {
				AnimatedSprite sprite = (AnimatedSprite) field.get(scene);
				System.out.printf("  %-10s frame %d at %4.0f,%4.0f scale %.1f%s%n", field.getName(),
						sprite.getCurrentTileIndex(), sprite.getX(), sprite.getY(), sprite.getScaleX(),
						sprite.isVisible() ? "" : ", hidden");
			}
		}
	}
}
