/*
 * Plays the decorating scene from GameTest's path through cutting: the four top buttons open
 * panels whose icons set frames, next swaps them for save, share and eat, and each of those is
 * checked by its file, chooser intent or eating view. Sprites the scene keeps private are reached
 * by child index, and pictures land in external storage under Sample Studio and EatingFolder.
 */
package com.pelvaTra.FrenchFries.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DecoratingScenTest extends GameTest {

	/**
	 * The file that save writes and share offers.
	 */
	private final File saved = new File(Environment.getExternalStorageDirectory(), "Sample Studio/FrenchFries.png");

	/** Through to decorating, then next; the save, share and eat buttons have dropped in. */
	private DecoratingScen toFinishing() {
		// 420,256 is next; 1700 ms lets save, share and eat drop to y 50.
		DecoratingScen decorating = toDecorating();
		tap(420, 256);
		advance(1700);
		return decorating;
	}

	/** The sprites that the scene keeps private, by the order in which it attaches them. */
	private AnimatedSprite child(DecoratingScen decorating, int index) {
		// Indices count from 0 in attach order, so a change to that order moves these tests'
		// targets.
		return (AnimatedSprite) decorating.getChildByIndex(index);
	}

	@Test
	public void eachTopButtonOpensItsPanelAndAnIconSetsItsChoice() {
		DecoratingScen decorating = toDecorating();
		tap(70, 118);
		advance(320);
		assertEquals(1, decorating.item_holder_bg.getScaleX(), 0);
		// With the bg panel open another top button doesn't open its panel; the icon tap sets bg
		// to frame 1 and closes the panel.
		tap(180, 118);
		assertEquals(0, decorating.item_holder_fruit.getScaleX(), 0);
		tap(150, 353);
		assertEquals(1, decorating.bg.getCurrentTileIndex());
		assertEquals(0, decorating.item_holder_bg.getScaleX(), 0);

		tap(180, 118);
		advance(320);
		tap(340, 350);
		// Each panel's icon sets the frame of one sprite; the drink sprite also turns visible.
		assertEquals(26, child(decorating, 4).getCurrentTileIndex());
		tap(288, 118);
		advance(320);
		tap(155, 468);
		assertEquals(19, child(decorating, 3).getCurrentTileIndex());
		tap(398, 118);
		advance(320);
		tap(350, 483);
		AnimatedSprite drink = child(decorating, 5);
		assertTrue(drink.isVisible());
		assertEquals(24, drink.getCurrentTileIndex());

		// Dragging to x 240 puts child 4's x at 63.5, which is 240 less half of 353; the drink
		// drag to 300 leaves its x at 150.
		drag(100, 600, 240, 400);
		assertEquals(240 - 353 / 2f, child(decorating, 4).getX(), 0);
		drag(450, 700, 300, 300);
		assertEquals(150, drink.getX(), 0);
	}

	@Test
	public void nextDropsTheFinishingButtonsAndEndsTheChoosing() {
		DecoratingScen decorating = toFinishing();
		assertEquals(50, decorating.save_btn.getY(), 0);
		assertEquals(50, decorating.mail_btn.getY(), 0);
		assertEquals(50, decorating.eating_btn.getY(), 0);
		// Each choosing control has gone to x 1000 or beyond, and child 4 no longer follows a drag
		// but stays at x 0.
		for (Entity gone : new Entity[] { decorating.btn_bg, decorating.btn_fruit, decorating.btn_containers,
				decorating.btn_drink, decorating.next_arrow, decorating.item_holder_bg }) {
			assertTrue(gone.getX() >= 1000);
		}
		drag(100, 600, 240, 400);
		assertEquals(0, child(decorating, 4).getX(), 0);
	}

	@Test
	public void saveWritesTheScreenToSampleStudio() {
		toFinishing();
		// 113,103 is save; the picture is the display's full pixel size, not the 480x800 camera.
		tap(113, 103);
		advance(300);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(metrics.widthPixels, picture.getWidth());
		assertEquals(metrics.heightPixels, picture.getHeight());
		assertEquals("Image Save in SD Card in Sample Studio Folder", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPictureThatCannotBeWrittenIsReported() throws Exception {
		toFinishing();
		// A file where the folder should be.
		assertTrue(saved.getParentFile().createNewFile());
		// A plain file named Sample Studio blocks the folder, so save reports the failure toast.
		tap(113, 103);
		advance(300);
		assertEquals("Image not capture", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheSavedPictureInAChooser() {
		toFinishing();
		// 243,103 is share; the chooser wraps an ACTION_SEND of the saved file's URI as PNG.
		tap(243, 103);
		advance(300);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Picture Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	/** Eats: the capture, the eating view over the plate, and its picture. */
	private Bitmap eat(DecoratingScen decorating) {
		// 373,103 is eat; the view's bitmap is the one its taps bite into, so pixels read from it
		// show each bite.
		tap(373, 103);
		advance(300);
		return ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
	}

	@Test
	public void eatShowsTheCapturedDishAndEachTapBitesIt() {
		DecoratingScen decorating = toFinishing();
		Bitmap picture = eat(decorating);
		assertEquals("Tap to Eat", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "EatingFolder/image_to_eat.png").exists());
		// Eating sends the three buttons to x 1000 and hides chips and child 4.
		assertEquals(1000, decorating.save_btn.getX(), 0);
		assertEquals(1000, decorating.mail_btn.getX(), 0);
		assertEquals(1000, decorating.eating_btn.getX(), 0);
		assertFalse(decorating.chips.isVisible());
		assertFalse(child(decorating, 4).isVisible());
		assertEquals(View.VISIBLE, activity.img.getVisibility());

		// GameTest's scaling then the listener's map camera 240,400 to the picture's centre, so
		// the bite there clears alpha to 0 while the corner, more than an eighth of the width
		// away, keeps 255.
		int x = picture.getWidth() / 2;
		int y = picture.getHeight() / 2;
		assertEquals(255, Color.alpha(picture.getPixel(x, y)));
		touch(activity.img, MotionEvent.ACTION_DOWN, 240, 400);
		assertEquals(0, Color.alpha(picture.getPixel(x, y)));
		assertEquals(255, Color.alpha(picture.getPixel(0, 0)));
	}

	@Test
	public void backKeyOpensTheDialogBeforeThereIsAPictureToHide() {
		// Back before eat, while img is still null, still opens the dialog.
		DecoratingScen decorating = toDecorating();
		back();
		advance(320);
		assertEquals(1, decorating.dialog.getScaleX(), 0);
	}

	@Test
	public void backKeyHidesThePictureAndYesGoesBackToTheMenu() {
		DecoratingScen decorating = toFinishing();
		eat(decorating);
		back();
		advance(320);
		// After eat, back puts transImg on the HUD and makes the picture invisible.
		assertSame(activity.hud, decorating.transImg.getParent());
		assertEquals(1, decorating.dialog.getScaleX(), 0);
		assertEquals(View.INVISIBLE, activity.img.getVisibility());
		// 152,495 is yes; 50 ms later the HUD is empty and the menu is on show, whose own back key
		// opens its dialog.
		tap(152, 495);
		advance(50);
		assertEquals(0, activity.hud.getChildCount());
		MenuScene menu = (MenuScene) scene();
		back();
		assertEquals(1, menu.transImg.getScaleX(), 0);
	}
}
