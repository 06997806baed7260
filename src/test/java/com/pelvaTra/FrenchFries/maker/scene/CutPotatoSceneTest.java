/*
 * Plays the cutting scene with GameTest's touches in camera units and looper time in milliseconds:
 * the potato is dragged onto the board, the knife tapped into place, five board taps step the
 * potato's frames, then the arrow leads to decorating.
 */
package com.pelvaTra.FrenchFries.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CutPotatoSceneTest extends GameTest {

	@Test
	public void potatoIsCutInFiveTapsThenTheArrowLeadsToDecorating() {
		CutPotatoScene cutting = toCutting();
		// The drag onto the board swaps the clean potato for the first cut sprite and hides the
		// hand.
		drag(105, 265, 238, 644);
		assertFalse(cutting.clean_potato.isVisible());
		assertTrue(cutting.cutpotato_1.isVisible());
		assertEquals(1, cutting.knife_0.getScaleX(), 0);
		assertFalse(cutting.hand.isVisible());

		tap(327, 416);
		assertEquals(240, cutting.knife_1.getX(), 0);
		assertEquals(550, cutting.knife_1.getY(), 0);
		assertEquals(12, cutting.knife_1.getCurrentTileIndex());
		assertFalse(cutting.knife_0.isVisible());

		// Each of the five board taps steps the potato one frame, 5 through 9.
		for (int frame = 5; frame <= 9; frame++) {
			tap(252, 700);
			assertEquals(frame, cutting.potato_AnimatedSprite.getCurrentTileIndex());
		}
		// After 1050 ms the knife has left to x 1000; 200 ms more puts the arrow's scale in its
		// pulse, from 0.9 up to 1.
		advance(1050);
		assertEquals(1000, cutting.knife_1.getX(), 0);
		advance(200);
		assertTrue(cutting.next_arrow.getScaleX() >= 0.9f && cutting.next_arrow.getScaleX() < 1);

		tap(400, 216);
		assertTrue(scene() instanceof DecoratingScen);
	}

	@Test
	public void knifeArrowAndCuttingKnifeIgnoreTapsOutOfTurn() {
		CutPotatoScene cutting = toCutting();
		// A knife tap before the potato is on the board leaves knife_1 at its start x of -470, and
		// the arrow doesn't lead on yet.
		tap(327, 416);
		assertEquals(-470, cutting.knife_1.getX(), 0);
		tap(400, 216);
		assertSame(cutting, scene());

		drag(105, 265, 238, 644);
		tap(327, 416);
		for (int i = 0; i < 5; i++) {
			tap(252, 700);
		}
		// A sixth board tap leaves frame 9, and the arrow still doesn't lead on while the knife
		// hasn't left.
		tap(252, 700);
		assertEquals(9, cutting.potato_AnimatedSprite.getCurrentTileIndex());
		tap(400, 216);
		assertSame(cutting, scene());
	}

	@Test
	public void backKeyOpensTheExitDialogThatSwallowsTouchesUntilNo() {
		CutPotatoScene cutting = toCutting();
		// While the dialog is up the drag doesn't move the potato; after No at 332,495 the same
		// drag works.
		back();
		advance(320);
		assertEquals(1, cutting.transImg.getScaleX(), 0);
		assertEquals(1, cutting.dialog.getScaleX(), 0);
		drag(105, 265, 238, 644);
		assertTrue(cutting.clean_potato.isVisible());
		tap(332, 495);
		assertEquals(0, cutting.transImg.getScaleX(), 0);
		drag(105, 265, 238, 644);
		assertFalse(cutting.clean_potato.isVisible());
	}
}
