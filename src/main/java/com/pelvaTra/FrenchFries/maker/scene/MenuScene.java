/*
 * Builds the title menu and hands off to the cutting step. The logo and start button slide in
 * after a one-second delay. A tap on the start button swaps its frame, waits half a second, then
 * asks SceneManager for the cut-potato scene. Two sound icons share one spot, and the "soundInfo"
 * preference picks which one shows at start. A tap on the shown icon writes the other value,
 * pauses or plays the theme music, and swaps icons. The quit dialog is built hidden and behaves as
 * in the cutting scene.
 */
package com.pelvaTra.FrenchFries.maker.scene;

import com.pelvaTra.FrenchFries.maker.manager.ResourceManager;
import com.pelvaTra.FrenchFries.maker.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene {

	AnimatedSprite Bg, logo, start_btn, sound_on, sound_off;

	TiledTextureRegion menuRegion;
	
	AnimatedSprite dialog, noButton, yesButton, transImg;

	//Dialog
	TiledTextureRegion dialogueRegion;


	/**
	 * Both regions are loaded before Bg and dialog because those build sprites from them. dialog
	 * runs last so its overlay is attached on top.
	 */
	public void createMenuScene() {
		ResourceManager.getInstance().activity.showStartAp();
		ResourceManager.getInstance().activity.admobInterstial();
		setOnAreaTouchTraversalFrontToBack();

		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 0 }, 5);

		menuRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/frenchFries/scene_MenuScene/", "MenuScene_tp.xml", new int[] { 0 }, 6);

		Bg();
		dialog();

	}

	private void Bg() {

		Bg = new AnimatedSprite(0, 0, 480f, 800f, menuRegion, ResMgr().vbom);
		attachChild(Bg);
		Bg.animate(new long[] { 1 }, new int[] { 1 });

		// Logo
		logo = new AnimatedSprite(-450, 60, 425f, 88f, menuRegion, ResMgr().vbom);
		attachChild(logo);
		logo.animate(new long[] { 1 }, new int[] { 0 });
		// The logo waits one second off-screen at x −450, then bounces in to x 30 over half a
		// second.
		logo.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1f), new MoveXModifier(0.5f, -450, 30, EaseBounceOut.getInstance())));

		// Start Button
		start_btn = new AnimatedSprite(490, 447, 150f, 150f, menuRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (e.isActionDown()) {

					// Unregistering first stops a second tap during the 0.5 s wait from adding
					// another timer and creating the next scene twice.
					unregisterTouchArea(start_btn);

					start_btn.animate(new long[] { 1 }, new int[] { 5 });

					// The timer is registered on the button itself and removes itself in its
					// callback, so it fires exactly once.
					this.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							unregisterUpdateHandler(pTimerHandler);
							ScenMagr().createCutPotatoScene();
						}
					}));
				}
				return true;
			}
		};
		attachChild(start_btn);
		this.registerTouchArea(start_btn);
		start_btn.animate(new long[] { 1 }, new int[] { 4 });
		
		// Two modifiers run side by side. One loops forever, idling 3 s and then turning once in 1
		// s. The other slides the button in from x 490 to 167 after a one-second delay.
		start_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(3f), new RotationModifier(1f, 0, 360f))));
		start_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1f), new MoveXModifier(0.5f, 490, 167, EaseBounceOut.getInstance())));

		// Sound On-Off
		sound_on = new AnimatedSprite(370, 680, 109f, 109f, menuRegion,	ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (e.isActionDown()) {

					// soundInfo 1 means muted and 2 means playing. The write is committed at once
					// so the choice survives the next launch.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 1);
					ResourceManager.getInstance().activity.getEditor().commit();

					//Pause Theme Music
					SoundClass.getInstance().theme_music.pause();

					// Both icons sit at (370, 680), so the hidden one is unregistered to stop it
					// taking taps meant for the one shown.
					registerTouchArea(sound_off);
					unregisterTouchArea(sound_on);

					sound_off.setVisible(true);
					sound_on.setVisible(false);

				}
				return true;

			}
		};
		attachChild(sound_on);
		this.registerTouchArea(sound_on);
		sound_on.animate(new long[] { 1 }, new int[] { 3 });
		sound_on.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2f, 0, 360f)));

		// Sound Off
		sound_off = new AnimatedSprite(370, 680, 109f, 109f, menuRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (e.isActionDown()) {

					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 2);
					ResourceManager.getInstance().activity.getEditor().commit();

					//Start Theme Music
					SoundClass.getInstance().theme_music.play();

					registerTouchArea(sound_on);
					unregisterTouchArea(sound_off);

					sound_on.setVisible(true);
					sound_off.setVisible(false);

				}
				return true;

			}
		};
		attachChild(sound_off);
		sound_off.animate(new long[] { 1 }, new int[] { 2 });

		sound_off.setVisible(false);

		// Reading with a default of 0 means a first run with nothing saved counts as sound on.
		// Only the value 1 shows the muted icon. This branch chooses an icon but does not start or
		// pause the music.
		if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) == 0 ||
				ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) == 2) {
			sound_on.setVisible(true);
			this.registerTouchArea(sound_on);

		} else {
			sound_on.setVisible(false);
			sound_off.setVisible(true);
			this.registerTouchArea(sound_off);
		}

	}
	
	//Dialog
		public void appearDialog()
		{
			// Clears any running shrink before growing the dialog from 0 to 1 over 0.3 s, then
			// registers the overlay and both buttons.
			this.transImg.setScale(1.0f);
			
			dialog.clearEntityModifiers();
			dialog.registerEntityModifier(new ScaleModifier(0.3f,0,1.0f,EaseBounceOut.getInstance()));
			
			this.registerTouchArea(transImg);
			this.registerTouchArea(noButton);
			this.registerTouchArea(yesButton);
		}

		private void dialog() {
					this.transImg=new AnimatedSprite(0f, 0f,480f, 800f, dialogueRegion, ResMgr().vbom)
					{
						@Override
						public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,final float pTouchAreaLocalY)
						{
							// The empty branch still returns true, so the overlay swallows taps
							// and keeps the menu buttons under it inert while the dialog shows.
							if(e.isActionDown())
							{}
							return true;
						}
				
					};
					attachChild(transImg);
					transImg.animate(new long[] { 1 }, new int[] { 4 });
					transImg.setScale(0.0f);
					
					dialog=new AnimatedSprite(10f, 300,460f, 317f, dialogueRegion, ResMgr().vbom);
					transImg.attachChild(dialog);
					dialog.animate(new long[] { 1 }, new int[] { 2 });
					dialog.setScale(0.0f);
					
					yesButton=new AnimatedSprite(55,155,174f, 81f, dialogueRegion, ResMgr().vbom)
					{
						@Override
						public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,final float pTouchAreaLocalY)
						{
							if(e.isActionDown())
							{
								// Ends the whole process immediately.
								System.exit(0);
							}
							return true;
						}
					};
					dialog.attachChild(yesButton);
					yesButton.animate(new long[] { 1 }, new int[] { 3 });
					
					noButton=new AnimatedSprite(235,155,174f, 81f, dialogueRegion, ResMgr().vbom)
					{
						@Override
						public boolean onAreaTouched(final TouchEvent e, final float pTouchAreaLocalX,final float pTouchAreaLocalY)
						{
							if(e.isActionDown())
							{
								// Returns the dialog to scale 0 with its areas unregistered, ready
								// for the next appearDialog.
								dialog.registerEntityModifier(new ScaleModifier(0.3f,1f,0.0f,EaseBounceOut.getInstance()));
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

	/**
	 * Shortcut to the shared SceneManager, used by the start button's timer.
	 */
	private SceneManager ScenMagr() {
		return SceneManager.getInstance();
	}
}
