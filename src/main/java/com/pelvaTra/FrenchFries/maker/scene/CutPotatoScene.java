/*
 * Runs the potato-cutting step in a fixed order. The player drags the whole potato onto the board,
 * which reveals the upright knife. A tap on that knife brings the cutting knife onto the board,
 * and five taps on the cutting knife step the potato through its cut frames. The cutting knife
 * then slides away and the next arrow starts pulsing, and a tap on the arrow asks SceneManager for
 * the decorating scene. The sprite handlers share the fields potatoOnBoard, count and cutStage. A
 * yes/no dialog starts hidden at scale 0 and shows only when appearDialog is called.
 * createCutPotato must run first, because every builder reads the texture regions it loads.
 */
package com.pelvaTra.FrenchFries.maker.scene;

import com.pelvaTra.FrenchFries.maker.manager.ResourceManager;
import com.pelvaTra.FrenchFries.maker.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Cutting step: drag the potato onto the board, tap the knife, then tap the cutting knife five
 * times. Progress is held in potatoOnBoard, count and cutStage.
 */
public class CutPotatoScene extends Scene {

	/**
	 * Static handle to a scene, assigned in createCutPotato, so it refers to the last scene built.
	 */
	public static CutPotatoScene instance;
	Sprite bg;
	private TextureRegion bgRegion;

	TiledTextureRegion cutPotatoRegion;
	/**
	 * Every sprite here is cut from cutPotatoRegion, and each holds one tile by passing animate a
	 * single frame.
	 */
	AnimatedSprite next_arrow, potato_AnimatedSprite, hand, bowl,
			cutpotato_1, knife_0, knife_1, board_on_table,clean_potato;

	// Dialog
	TiledTextureRegion dialogueRegion;
	AnimatedSprite dialog, noButton, yesButton, transImg;

	/**
	 * The regions are loaded before the builders run, because each builder constructs its sprites
	 * from them. count is reset so the first tap on the cutting knife counts as tap one.
	 */
	public void createCutPotato() {
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		// Binding on down and move keeps a drag routed to the sprite it began on, even if the
		// finger briefly outruns the potato.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		// With front-to-back traversal the sprite attached last is tested first, so the dialog
		// overlay shadows the rest while it is shown.
		setOnAreaTouchTraversalFrontToBack();

		ResourceManager.getInstance().activity.admobInterstial();

		cutPotatoRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/frenchFries/scene_cutPotato/", "cut_Potato.xml",
				new int[] { 0 }, 15);
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[] { 0 }, 5);

		instance = this;
		count = 0;

		// The call order is also the draw order. Sprites attached later draw on top, so the knives
		// cover the potato and the dialog covers everything.
		Background();
		otherSprites();
		potato_Animation();
		Knifes();
		dialog();
	}

	public void Background() {

		bgRegion = ResourceManager.getInstance().getSimpleRegion(480, 800,
				"gfx/frenchFries/scene_cutPotato/bg.png");
		bg = new Sprite(0, 0, 480f, 800f, bgRegion, ResourceManager
				.getInstance().vbom);
		attachChild(bg);

		// next Arrow
		next_arrow = new AnimatedSprite(350, 180, 101, 72, cutPotatoRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (e.isActionDown()) {
					SceneManager.getInstance().createDecoratingScene();
					// Unregistered so repeated taps cannot request the decorating scene again.
					unregisterTouchArea(next_arrow);
				}
				return true;
			}
		};
		attachChild(next_arrow);
		this.registerTouchArea(next_arrow);
		next_arrow.animate(new long[] { 10 }, new int[] { 13 });
		// At scale 0 the arrow is invisible. The pulse loop started when the cutting knife
		// finishes leaving is what makes it appear.
		next_arrow.setScale(0);

	}

	// /////// Variables
	int potatoOnBoard, cutStage = 0, count;

	private void otherSprites() {

		// Hand pointer hint
		hand = new AnimatedSprite(220, 160, 150, 129, cutPotatoRegion,
				ResMgr().vbom);
		attachChild(hand);
		hand.animate(new long[] { 10 }, new int[] { 10 });
		hand.setRotation(90f);
		// The hint bobs between y 240 and 280, going down in 0.2 s and back in 0.4 s, and loops
		// until it is hidden. This overrides the y of 160 given at construction.
		hand.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(0.2f, 240, 280),
				new MoveYModifier(0.4f, 280, 240))));

		board_on_table = new AnimatedSprite(0, 591, 480, 130, cutPotatoRegion,
				ResMgr().vbom);
		attachChild(board_on_table);
		board_on_table.animate(new long[] { 10 }, new int[] { 0 });

		bowl = new AnimatedSprite(0, 207, 224, 159, cutPotatoRegion,
				ResMgr().vbom);
		attachChild(bowl);
		bowl.animate(new long[] { 10 }, new int[] { 1 });
		
		//This Potato is hear to clean for Cutting
		clean_potato = new AnimatedSprite(30, 215, 150, 100, cutPotatoRegion,ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// For Clean the Potato the have to move in drawn the table.
				if (e.isActionMove()) {
					// The sprite is centred on the finger. A touch at (240, 600) on this 150×100
					// sprite puts its top-left corner at (165, 550).
					clean_potato.setPosition(e.getX() - this.getWidth() / 2,e.getY() - this.getHeight() / 2);

					// cutpotato_1 is still invisible here, so the hit test is against its board
					// area at (150, 597), which is 176×95.
					if (clean_potato.collidesWith(cutpotato_1)) {
						unregisterTouchArea(clean_potato);
						
						//Set Potato to visible False
						clean_potato.setVisible(false);
						
						//Set Cleaned Potato
						cutpotato_1.setVisible(true);						

						//Open the Knife for Cutting the Potato.
						knife_0.setScale(1f);

						//Hide The Hand.
						hand.setVisible(false);

						// This is the flag knife_0 checks before it will react to a tap.
						potatoOnBoard = 1;
					}
				}
				return true;
			}
		};
		attachChild(clean_potato);
		this.registerTouchArea(clean_potato);
		clean_potato.animate(new long[] { 10 }, new int[] { 2 });
		

		cutpotato_1 = new AnimatedSprite(150, 597, 176, 95, cutPotatoRegion,
				ResMgr().vbom);
		attachChild(cutpotato_1);
		cutpotato_1.setVisible(false);
		cutpotato_1.animate(new long[] { 10 }, new int[] { 3 });
	}

	private void Knifes() {

		// Knife
		knife_0 = new AnimatedSprite(230, 280, 195, 273, cutPotatoRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// knife_0 sits at scale 0 until potatoOnBoard is 1. The check also ignores any tap made
				// before the potato is placed.
				if (e.isActionDown())
					if (potatoOnBoard == 1) {
						// This moves the cutting knife from its off-screen start at x −470 onto
						// the board. It also gives it frame 12, since it has no frame set before
						// this.
						knife_1.setPosition(240, 550);

						knife_1.animate(new long[] { 10 }, new int[] { 12 });
						knife_0.setVisible(false);
						// Unregistered so the hidden knife cannot bring the cutting knife back.
						unregisterTouchArea(knife_0);

					}
				return true;
			}
		};
		attachChild(knife_0);
		// Scale 0 keeps the knife attached and registered but unseen. The potato drag sets it back
		// to 1.
		knife_0.setScale(0f);
		this.registerTouchArea(knife_0);

		knife_0.animate(new long[] { 10 }, new int[] { 11 });

		// Cutting Knife
		knife_1 = new AnimatedSprite(-470, 240, 25, 273, cutPotatoRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Taps 1 to 5 show frames 5 to 9 in order. After the fifth tap, count exceeds 5
				// while cutStage stays 4, so later taps do nothing and the slide-out is
				// registered only once.
				if (e.isActionDown()) {
					// count goes up on every tap, including taps after the fifth, which is why the
					// cutStage branches also compare count.
					count++;
					// On the first cut, the whole potato on the board is swapped for
					// potato_AnimatedSprite showing frame 5.
					if (count == 1) {
						potato_AnimatedSprite.animate(new long[] { 50 },
								new int[] { 5 });
						cutStage = 1;
						cutpotato_1.setVisible(false);
						potato_AnimatedSprite.setVisible(true);

					} else if (cutStage == 1) {
						if (count == 2) {
							potato_AnimatedSprite.animate(new long[] { 50 },
									new int[] { 6 });
							cutStage = 2;
						}
					} else if (cutStage == 2) {
						if (count == 3) {
							potato_AnimatedSprite.animate(new long[] { 50 },
									new int[] { 7 });
							cutStage = 3;
						}
					} else if (cutStage == 3) {
						if (count == 4) {
							potato_AnimatedSprite.animate(new long[] { 50 },
									new int[] { 8 });
							cutStage = 4;
						}
					} else if (cutStage == 4) {
						if (count == 5) {
							potato_AnimatedSprite.animate(new long[] { 50 },
									new int[] { 9 });

							// The knife slides from its current x of 240 to 1000 over one second.
							// When it arrives, the arrow loops 1→0.9→1 in 0.8 s cycles, and that
							// loop also lifts it from scale 0.
							knife_1.registerEntityModifier(new MoveXModifier(
									1f, knife_1.getX(), 1000f, new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {

											next_arrow
													.registerEntityModifier(new LoopEntityModifier(
															new SequenceEntityModifier(
																	new ScaleModifier(
																			0.4f,
																			1f,
																			0.9f),
																	new ScaleModifier(
																			0.4f,
																			0.9f,
																			1f))));

										}
									}));

						}
					}
				}
				return true;
			}
		};
		attachChild(knife_1);
		this.registerTouchArea(knife_1);

	}

	/**
	 * Hidden, and with no frame chosen, until the first tap on the cutting knife sets frame 5.
	 */
	private void potato_Animation() {
		// First onTouch on Cutting Knife Potato Will beign cutting
		potato_AnimatedSprite = new AnimatedSprite(198, 580, 186, 135,
				cutPotatoRegion, ResMgr().vbom);
		attachChild(potato_AnimatedSprite);
		potato_AnimatedSprite.setVisible(false);
	}

	// Dialog
	public void appearDialog() {
		this.transImg.setScale(1.0f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ScaleModifier(0.3f, 0, 1.0f, EaseBounceOut.getInstance()));
		this.registerTouchArea(transImg);
		this.registerTouchArea(noButton);
		this.registerTouchArea(yesButton);
	}

	private void dialog() {

		// The overlay is the parent of the dialog, which is the parent of the buttons. Child
		// positions are relative to the parent, so a single scale on transImg shows or hides the
		// whole dialog.
		this.transImg = new AnimatedSprite(0f, 0f, 480f, 800f, dialogueRegion,ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// The empty branch still returns true, so while the overlay is shown it consumes
				// taps meant for the sprites under it.
				if (e.isActionDown()) {
				}
				return true;
			}

		};
		attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0.0f);

		dialog = new AnimatedSprite(10f, 300, 460f, 317f, dialogueRegion,ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0.0f);

		yesButton = new AnimatedSprite(55, 155, 174f, 81f, dialogueRegion,ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (e.isActionDown()) {
					// Ends the whole process at once, not just this scene.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174f, 81f, dialogueRegion,ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (e.isActionDown()) {
					// Leaves the dialog at scale 0 and the three areas unregistered, which is the
					// state appearDialog starts from.
					dialog.registerEntityModifier(new ScaleModifier(0.3f, 1f,0.0f, EaseBounceOut.getInstance()));
					transImg.setScale(0.0f);
					// appearDialog registers these again on the next opening.
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);

				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}

	/**
	 * Shortcut to the shared ResourceManager.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
