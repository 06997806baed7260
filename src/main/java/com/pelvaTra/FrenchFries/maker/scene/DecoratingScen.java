/*
 * Builds a one-screen decorating scene: a plate of layered sprites with four buttons along the
 * top, each opening a pop-up panel of four icons that swaps the frame shown by one plate sprite.
 * While a panel is open the four buttons are unregistered, and picking an icon collapses the panel
 * and registers them again. The arrow button ends editing by parking the panels and buttons off
 * screen and dropping in three new buttons: one saves a screenshot, one shares that file, and one
 * takes a second screenshot and hands over to the activity. A confirmation dialog is built hidden
 * on the activity's HUD and shown through appearDialog. Every sprite draws from regions loaded in
 * createDecorating, so that method must run before any other.
 */
package com.pelvaTra.FrenchFries.maker.scene;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.pelvaTra.FrenchFries.maker.manager.ResourceManager;
import com.pelvaTra.FrenchFries.maker.manager.SceneManager;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBounceIn;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class DecoratingScen   extends  Scene{
	
		AnimatedSprite bg,chips,chips_containers_2;
		AnimatedSprite btn_bg,btn_containers,btn_fruit,btn_drink;
		AnimatedSprite item_holder_bg,bg_icon_1,bg_icon_2,bg_icon_3,bg_icon_4;
		AnimatedSprite item_holder_fruit,fruit_icon_1,fruit_icon_2,fruit_icon_3,fruit_icon_4;
		AnimatedSprite item_holder_Chips_container,container_icon_1,container_icon_2,container_icon_3,container_icon_4;
		AnimatedSprite item_holder_drinks,drink_icon_1,drink_icon_2,drink_icon_3,drink_icon_4;
		AnimatedSprite next_arrow;
		
		/**
		 * Holds the four pop-up panels in creation order (fruit, background, container, drinks) so
		 * the arrow button can park them all in one loop.
		 */
		ArrayList<Sprite> itemHolder_ArrayList = new ArrayList<Sprite>();
		ArrayList<Sprite> drink_Item_ArrayList = new ArrayList<Sprite>();
		
		//eating button inplimentation
		AnimatedSprite eating_btn,save_btn,mail_btn;
		/**
		 * One tiled region of 31 tiles, indexed 0 to 30, shared by every sprite in the scene; each
		 * sprite shows a tile chosen through its animate call.
		 */
		private TiledTextureRegion decoratingItemRegion;
		int eatCount;
		
		//level class animation
		private AnimatedSprite containerAnimatedSprite;
		private AnimatedSprite fruit_animatedSprite;
		private AnimatedSprite drink_AnimatedSprite;

		/**
		 * Five tiles, indexed 0 to 4, used only by the dialog overlay, its panel and its two
		 * buttons.
		 */
		private TiledTextureRegion dialogueRegion;
		AnimatedSprite transImg, dialog, yesButton, noButton;
		
		String selected;
	
		/**
		 * Entry point that loads both regions and then builds the whole scene; the sprite builders
		 * read decoratingItemRegion, so the loads must come first.
		 */
		public void  createDecorating(){
			
			// Binding on action down sends the later move events of a touch to the area that got
			// the down event, even when the finger leaves it, which is what lets the two draggable
			// sprites follow the finger.
			this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
			this.setTouchAreaBindingOnActionDownEnabled(true);
			this.setTouchAreaBindingOnActionMoveEnabled(true);
	
			// The int array of length 1 and the tile count 31 go to the resource manager together
			// with the atlas XML; the frame indices used below must stay under 31.
			decoratingItemRegion= ResourceManager.getInstance().getAnimatedRegion("gfx/frenchFries/scene_Decorating/",
		    		"Decoration_tp.xml", new int [1],31);
		    
			dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
					"gfx/dialogue/", "dialog.xml", new int[1], 5);
			ResourceManager.getInstance().activity.admobInterstial();

			// Call order sets draw order, since later children draw on top: plate sprites first,
			// then the four panels, then the arrow, then the top buttons, and the dialog last, on
			// the HUD.
			Background();
			DecoratingItems();
		    fruit_icons();
		    bg_icon();
		    chips_container_icon();
		    drink_icon();
		    next_button();
		    Main_btn();
		    dialog();
		
		}
		
		/**
		 * Full-screen 480x800 backdrop whose shown frame the background icons swap between 1 and
		 * 4; it starts on frame 3.
		 */
		public void Background(){
			
			bg=new AnimatedSprite(0,0,480,800,decoratingItemRegion, ResMgr().vbom);
			attachChild(bg);
			// A single frame with a 10 ms duration loops on itself, so the sprite simply shows
			// tile 3; the same pattern fixes a frame everywhere in this file.
			bg.animate(new long[]{10},new int[]{3});
		}
		
		/**
		 * Stacks the plate sprites in attach order: tile 16 behind, tile 15 on top of it, then the
		 * swappable container on tile 17, then the two draggable sprites.
		 */
		private void DecoratingItems(){
			
			chips_containers_2=new AnimatedSprite(125,380,280,320,decoratingItemRegion, ResMgr().vbom);
			attachChild(chips_containers_2);
			chips_containers_2.animate(new long[]{10}, new int[]{16});
			
			chips=new AnimatedSprite(100,325,335,428,decoratingItemRegion, ResMgr().vbom);
			attachChild(chips);
			chips.animate(new long[]{10}, new int[]{15});
			
			containerAnimatedSprite=new AnimatedSprite(115,306,315,428,decoratingItemRegion, ResMgr().vbom);
			attachChild(containerAnimatedSprite);
			containerAnimatedSprite.animate(new long[]{10}, new int[]{17});
			
			// Draggable sprite whose frame the fruit icons swap between 25 and 28; only move
			// events reposition it, so a plain tap leaves it where it is.
			fruit_animatedSprite=new AnimatedSprite(0,540,353,222,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(final TouchEvent e,float x,float y) {
									
					if(e.isActionMove()){
						 // Centres the sprite under the finger in scene coordinates, e.g. a touch
						 // at (240,400) on this 353x222 sprite sets its position to (63.5,289).
						 setPosition(e.getX()-this.getWidth()/2,e.getY()-this.getHeight()/2);
						
					}
					 return true;
				}
			};
			attachChild(fruit_animatedSprite);
			registerTouchArea(fruit_animatedSprite);
			fruit_animatedSprite.animate(new long[]{10}, new int[]{25});
			
			// Starts hidden but already registered for touch; a drink icon makes it visible and
			// sets its frame to one of 21 to 24.
			drink_AnimatedSprite=new AnimatedSprite(200,450,300,300,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(final TouchEvent e,float x,float y) {
									
					if(e.isActionMove()){
						 setPosition(e.getX()-this.getWidth()/2,e.getY()-this.getHeight()/2);
						
					}
					 return true;
				}
			};
			attachChild(drink_AnimatedSprite);
			drink_AnimatedSprite.setVisible(false);
			registerTouchArea(drink_AnimatedSprite);

		}
		
		/**
		 * Pulsing arrow that switches the scene from editing to the finishing phase on a down
		 * event.
		 */
		private void next_button(){
			
			
			next_arrow=	new AnimatedSprite(370,200,101,112,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					// Builds the save, share and eat buttons first, then freezes editing: the
					// arrow and the top buttons move to (1000,1000), outside the 480x800 layout,
					// and the draggable sprites lose their touch areas so they stay put.
					if(e.isActionDown()){
						
						eating_sprites();
						
						next_arrow.setPosition(1000, 1000);
						unregisterTouchArea(fruit_animatedSprite);
						unregisterTouchArea(drink_AnimatedSprite);
						for( int i=0; i<drink_Item_ArrayList.size() ; i++){
							
							unregisterTouchArea(drink_Item_ArrayList.get(i));
						}
						
						// Panels are moved to (10000,10000) rather than detached, so they stay in
						// the scene graph but fall outside the visible area.
						for( int i=0; i<itemHolder_ArrayList.size() ; i++){
							
							itemHolder_ArrayList.get(i).setPosition(10000, 10000);
						}
						
						btn_bg.setPosition(1000, 1000);
						btn_containers.setPosition(1000, 1000);
						btn_fruit.setPosition(1000, 1000);
						btn_drink.setPosition(1000, 1000);
					}
					return true;
				}
			};
			attachChild(next_arrow);
			registerTouchArea(next_arrow);
			next_arrow.animate(new long[]{10}, new int[]{30});
			
			// Endless pulse: 0.4 s from scale 1 down to 0.9, then 0.4 s back, so one cycle takes
			// 0.8 s.
			next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
					new ScaleModifier(0.4f, 1f, 0.9f),
					new ScaleModifier(0.4f, 0.9f, 1f)
					)));
		
		}
		
		
        /**
         * Creates the four category buttons above the screen at y=-200. Each one grows its own
         * panel and unregisters all four buttons, so only one panel can be opened until an icon is
         * picked.
         */
        private void Main_btn(){
			
			
			btn_bg=	new AnimatedSprite(17,-200,107,107,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						// Grows the panel from scale 0 to 1 over 0.3 s; the panels start at scale
						// 0, which keeps them collapsed until a button is pressed.
						item_holder_bg.registerEntityModifier(new ScaleModifier
								(0.3f, 0, 1,  EaseBounceIn.getInstance()));
						UnregAllBtn();
					}
					return true;
				}
			};
			
			attachChild(btn_bg);
			btn_bg.animate(new long[]{10}, new int[]{5});
			registerTouchArea(btn_bg);
			
			// After a 1 s delay each button slides from y=-200 to y=65. The durations 0.5, 0.8,
			// 1.1 and 1.4 s make them land one after another, at 1.5 s, 1.8 s, 2.1 s and 2.4 s.
			btn_bg.registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(1),
					new MoveYModifier(0.5f,-200,65)
					));
		
				btn_fruit=	new AnimatedSprite(126,-200,107,107,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						item_holder_fruit.registerEntityModifier(new ScaleModifier
								(0.3f, 0, 1,  EaseBounceIn.getInstance()));
						UnregAllBtn();
					}
					return true;
				}
			};
			
			attachChild(btn_fruit);
			btn_fruit.animate(new long[]{10}, new int[]{8});
			registerTouchArea(btn_fruit);
			
			btn_fruit.registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(1),
					new MoveYModifier(0.8f,-200,65)));
		
				btn_containers=	new AnimatedSprite(235,-200,107,107,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						item_holder_Chips_container.registerEntityModifier(new ScaleModifier
								(0.3f, 0, 1,  EaseBounceIn.getInstance()));
						UnregAllBtn();
					}
					return true;
				}
			};
			
			attachChild(btn_containers);
			btn_containers.animate(new long[]{10}, new int[]{6});
			registerTouchArea(btn_containers);
			
			btn_containers.registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(1),
					new MoveYModifier(1.1f,-200,65)));
		
				
				btn_drink=	new AnimatedSprite(345,-200,107,107,decoratingItemRegion, ResMgr().vbom){
					@Override
					public boolean onAreaTouched(TouchEvent e,float x,float y) {
						if(e.isActionDown()){
							
							setOnAreaTouchTraversalBackToFront();
							item_holder_drinks.registerEntityModifier(new ScaleModifier
									(0.3f, 0, 1,  EaseBounceIn.getInstance()));
							
							UnregAllBtn();
						}
						
						return true;
					}
				};
				
				attachChild(btn_drink);
				registerTouchArea(btn_drink);
				
				btn_drink.animate(new long[]{10}, new int[]{7});
				btn_drink.registerEntityModifier(new SequenceEntityModifier(
						new DelayModifier(1),
						new MoveYModifier(1.4f,-200,65)));
		
			
		}
		
		/**
		 * Called by every icon after a pick, to restore the four buttons that UnregAllBtn removed
		 * and to reset the hit-test order for overlapping areas.
		 */
		private void regAllBtn(){
			
			
			registerTouchArea(btn_bg);
			registerTouchArea(btn_containers);
			registerTouchArea(btn_fruit);
			registerTouchArea(btn_drink);

			setOnAreaTouchTraversalBackToFront();
			
		}
		
		/**
		 * Removes the four buttons from touch handling while a panel is open and changes the order
		 * in which overlapping touch areas are tested, since the panel sits over the plate
		 * sprites.
		 */
		private void UnregAllBtn(){
			
			unregisterTouchArea(btn_bg);
			unregisterTouchArea(btn_containers);
			unregisterTouchArea(btn_fruit);
			unregisterTouchArea(btn_drink);
			
			setOnAreaTouchTraversalFrontToBack();
			
		
		}
		
		/**
		 * Builds the background panel and its four icons; each icon sets the backdrop to the frame
		 * matching its own tile (1 to 4), collapses the panel and restores the buttons.
		 */
		private void bg_icon(){
			
			// All four panels share this geometry, 430x344 at (25,233), and tile 29, so they open
			// in the same spot; only the panel currently scaled up is seen.
			item_holder_bg=new AnimatedSprite(25,233,430,344,decoratingItemRegion, ResMgr().vbom);
			attachChild(item_holder_bg);
			item_holder_bg.animate(new long[]{100}, new int[]{29});
			itemHolder_ArrayList.add(item_holder_bg);
			item_holder_bg.setScale(0);
			
			// Icon positions are relative to the panel, so at full scale this icon's corner lands
			// near (110,303) on screen; the four icons sit on a 2x2 grid at x 85/265 and y 70/205.
			bg_icon_1= new AnimatedSprite(85,70,81,100,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						// Picking sets the backdrop frame, then drops the panel straight to scale
						// 0 with no closing animation.
						bg.animate(new long[]{50}, new int[]{1});
						item_holder_bg.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_bg.attachChild(bg_icon_1);
			bg_icon_1.animate(new long[]{100}, new int[]{1});
			registerTouchArea(bg_icon_1);
			
			bg_icon_2= new AnimatedSprite(265,70,81,100,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						bg.animate(new long[]{50}, new int[]{2});
						item_holder_bg.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_bg.attachChild(bg_icon_2);
			registerTouchArea(bg_icon_2);
			bg_icon_2.animate(new long[]{100}, new int[]{2});
			
			bg_icon_3= new AnimatedSprite(85,205,81,100,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						bg.animate(new long[]{50}, new int[]{3});
						item_holder_bg.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_bg.attachChild(bg_icon_3);
			registerTouchArea(bg_icon_3);
			bg_icon_3.animate(new long[]{100}, new int[]{3});
			
			bg_icon_4= new AnimatedSprite(265,205,81,100,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						bg.animate(new long[]{50}, new int[]{4});
						item_holder_bg.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_bg.attachChild(bg_icon_4);
			registerTouchArea(bg_icon_4);
			bg_icon_4.animate(new long[]{100}, new int[]{4});
			
		}
		
		
		/**
		 * Builds the fruit panel; icons 1 to 4 set the draggable fruit sprite to frames 25 to 28,
		 * the same tiles the icons themselves show.
		 */
		private void fruit_icons(){
			
			item_holder_fruit=new AnimatedSprite(25,233,430,344,decoratingItemRegion, ResMgr().vbom);
			attachChild(item_holder_fruit);
			itemHolder_ArrayList.add(item_holder_fruit);
			item_holder_fruit.animate(new long[]{100}, new int[]{29});
			item_holder_fruit.setScale(0);
			
			fruit_icon_1= new AnimatedSprite(80,65,120,105,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						fruit_animatedSprite.animate(new long[]{100}, new int[]{25});
						item_holder_fruit.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_fruit.attachChild(fruit_icon_1);
			registerTouchArea(fruit_icon_1);
			fruit_icon_1.animate(new long[]{100}, new int[]{25});
			
			fruit_icon_2= new AnimatedSprite(255,65,120,105,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						fruit_animatedSprite.animate(new long[]{100}, new int[]{26});
						item_holder_fruit.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_fruit.attachChild(fruit_icon_2);
			registerTouchArea(fruit_icon_2);
			fruit_icon_2.animate(new long[]{100}, new int[]{26});
			
			fruit_icon_3= new AnimatedSprite(80,195,120,105,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						fruit_animatedSprite.animate(new long[]{100}, new int[]{27});
						item_holder_fruit.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_fruit.attachChild(fruit_icon_3);
			registerTouchArea(fruit_icon_3);
			fruit_icon_3.animate(new long[]{100}, new int[]{27});
			
			fruit_icon_4= new AnimatedSprite(255,195,120,105,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						fruit_animatedSprite.animate(new long[]{100}, new int[]{28});
						item_holder_fruit.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_fruit.attachChild(fruit_icon_4);
			registerTouchArea(fruit_icon_4);
			fruit_icon_4.animate(new long[]{100}, new int[]{28});
			
			
			
		}
		
		
		/**
		 * Builds the container panel; icons 1 to 4 set the container sprite to frames 17 to 20,
		 * matching their own tiles, and frame 17 is also its starting frame.
		 */
		private void chips_container_icon(){
			
			item_holder_Chips_container=new AnimatedSprite(25,233,430,344,decoratingItemRegion, ResMgr().vbom);
			attachChild(item_holder_Chips_container);
			itemHolder_ArrayList.add(item_holder_Chips_container);
			
			item_holder_Chips_container.animate(new long[]{100}, new int[]{29});
			item_holder_Chips_container.setScale(0);
			
			container_icon_1= new AnimatedSprite(95,65,71,81,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						containerAnimatedSprite.animate(new long[]{50}, new int[]{17});
						item_holder_Chips_container.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_Chips_container.attachChild(container_icon_1);
			registerTouchArea(container_icon_1);
			container_icon_1.animate(new long[]{100}, new int[]{17});
			
			container_icon_2= new AnimatedSprite(265,65,71,81,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						containerAnimatedSprite.animate(new long[]{50}, new int[]{18});
						item_holder_Chips_container.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_Chips_container.attachChild(container_icon_2);
			registerTouchArea(container_icon_2);
			container_icon_2.animate(new long[]{100}, new int[]{18});
			
			container_icon_3= new AnimatedSprite(95,195,71,81,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						containerAnimatedSprite.animate(new long[]{50}, new int[]{19});
						item_holder_Chips_container.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_Chips_container.attachChild(container_icon_3);
			registerTouchArea(container_icon_3);
			container_icon_3.animate(new long[]{100}, new int[]{19});
			
			container_icon_4= new AnimatedSprite(265,195,71,81,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						containerAnimatedSprite.animate(new long[]{50}, new int[]{	20});
						item_holder_Chips_container.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_Chips_container.attachChild(container_icon_4);
			registerTouchArea(container_icon_4);
			container_icon_4.animate(new long[]{100}, new int[]{20});
			
			
		}
		
		
				/**
				 * Builds the drink panel; icons 1 to 4 set the drink sprite to frames 21 to 24.
				 */
				private void drink_icon(){
			
			item_holder_drinks=new AnimatedSprite(25,233,430,344,decoratingItemRegion, ResMgr().vbom);
			attachChild(item_holder_drinks);
			itemHolder_ArrayList.add(item_holder_drinks);
			item_holder_drinks.animate(new long[]{100}, new int[]{29});
			item_holder_drinks.setScale(0);
			
			drink_icon_1= new AnimatedSprite(85,70,101,101,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						
						// Visibility must be switched on here because the drink sprite is created
						// hidden; once shown, nothing in this scene hides it again.
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{10}, new int[]{21});
						item_holder_drinks.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_drinks.attachChild(drink_icon_1);
			registerTouchArea(drink_icon_1);
			drink_icon_1.animate(new long[]{100}, new int[]{21});
			
			drink_icon_2= new AnimatedSprite(275,70,101,101,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{10}, new int[]{22});
						item_holder_drinks.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_drinks.attachChild(drink_icon_2);
			registerTouchArea(drink_icon_2);
			drink_icon_2.animate(new long[]{100}, new int[]{22});
			
			drink_icon_3= new AnimatedSprite(85,200,101,101,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{10}, new int[]{23});
						item_holder_drinks.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_drinks.attachChild(drink_icon_3);
			registerTouchArea(drink_icon_3);
			drink_icon_3.animate(new long[]{100}, new int[]{23});
			
			drink_icon_4= new AnimatedSprite(275,200,101,101,decoratingItemRegion, ResMgr().vbom){
				@Override
				public boolean onAreaTouched(TouchEvent e,float x,float y) {
					if(e.isActionDown()){
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{10}, new int[]{24});
						item_holder_drinks.setScale(0);
						regAllBtn();
					}
					return true;
				}
			};
			
			item_holder_drinks.attachChild(drink_icon_4);
			registerTouchArea(drink_icon_4);
			drink_icon_4.animate(new long[]{100}, new int[]{24});
			
			
		}
		
				
					/**
					 * Saves a full-screen screenshot. The screen size in pixels comes from the
					 * display metrics, and a ScreenCapture entity attached to the scene writes a
					 * PNG and reports back through the callback.
					 */
					public void capture_image(){
					
					
						    DisplayMetrics dm = new DisplayMetrics();
							ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
							
							int screenHeight = dm.heightPixels;
							int screenWidth = dm.widthPixels;
							
							Debug.e("screenHeight"+screenHeight);
							Debug.e("screenWidth"+screenWidth);
						    
							ScreenCapture snapShot = new ScreenCapture();	
							// The folder lies directly under the external storage root, and mkdir
							// creates only that last level when it is missing.
							File captureSS = new File(Environment.getExternalStorageDirectory()+ "/" + "Sample Studio");
							
							if (!captureSS.exists()) {
								captureSS.mkdir();
							}
	
 
							// The capture entity has to be in the scene for the engine to draw it,
							// and the capture happens during that draw; each save attaches one
							// more capture entity.
							attachChild(snapShot);
		
		    // The file name is fixed, so each save replaces the previous one, and the share button
		    // always sends the latest saved image.
		    snapShot.capture(0,0,screenWidth, screenHeight,captureSS.getAbsolutePath()+"/FrenchFries.png",
				new ScreenCapture.IScreenCaptureCallback() {
					
					
					@Override
					public void onScreenCaptured(String pFilePath) {
						
						ResourceManager.getInstance().activity.toastOnUIThread("Image Save in SD Card in Sample Studio Folder");
						
					}								
						@Override
						public void onScreenCaptureFailed(String pFilePath, Exception pException) {
							
							ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
						}
					});
		
					
}
				
		
				/**
				 * Creates the three finishing buttons above the screen. Each one drops to y=50
				 * with a bounce ease over 1, 1.3 and 1.6 s, so they land one after another, and
				 * each pulses between scale 1 and 0.9 every second.
				 */
				private void eating_sprites(){
					
				
					
					save_btn=	new AnimatedSprite(60,-200,107,107,decoratingItemRegion, ResMgr().vbom){
						@Override
						public boolean onAreaTouched(TouchEvent e,float x,float y) {
							if(e.isActionDown()){
								save_btn.animate(new long[]{100}, new int[]{12});
								// The screenshot runs 0.2 s after the press, from an update
								// handler that unregisters itself, so each press triggers a single
								// capture.
								registerUpdateHandler(new TimerHandler(0.20f, new ITimerCallback() {

									@Override
									public void onTimePassed(TimerHandler pTimerHandler) {
										unregisterUpdateHandler(pTimerHandler);
										
										capture_image();
									}
								}));
								
							}
							// The release sets the frame back from the pressed tile 12 to tile 11.
							if(e.isActionUp()){
								
								save_btn.animate(new long[]{100}, new int[]{11});
							}
							
							return true;
						}
					};
					
					attachChild(save_btn);
					registerTouchArea(save_btn);
					save_btn.animate(new long[]{100}, new int[]{11});
					
					save_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 1f, 0.9f),
							new ScaleModifier(0.5f, 0.9f, 1f)
							)));
					
					// This modifier changes only the y position while the looping one changes only
					// the scale, so both run at the same time.
					save_btn.registerEntityModifier(new MoveYModifier(1,-200,50,EaseBounceInOut.getInstance()));
					
						mail_btn=	new AnimatedSprite(190,-200,107,107,decoratingItemRegion, ResMgr().vbom){
						@Override
						public boolean onAreaTouched(TouchEvent e,float x,float y) {
							if(e.isActionDown()){
								mail_btn.animate(new long[]{100}, new int[]{14});
								registerUpdateHandler(new TimerHandler(0.20f, new ITimerCallback() {

									@Override
									public void onTimePassed(TimerHandler pTimerHandler) {
										unregisterUpdateHandler(pTimerHandler);
										
										// The share path is rebuilt by hand and must match the
										// folder and file name used in capture_image; if nothing
										// has been saved yet, the intent still points at that
										// path.
										File mySavedPicture_path = new File(Environment
												.getExternalStorageDirectory()
												+ "/Sample Studio/FrenchFries.png");
										
										
										Intent sendIntent = new Intent();
										
										// Sends the PNG as a stream extra inside a system chooser
										// titled "Picture Share", so the user picks which app
										// receives it.
										sendIntent.setAction(Intent.ACTION_SEND);
										sendIntent.putExtra(Intent.EXTRA_STREAM,
												Uri.fromFile(mySavedPicture_path));
										sendIntent.setType("image/png");
										ResourceManager.getInstance().activity.startActivity(Intent.createChooser(
												sendIntent, "Picture Share"));

									}
								}));
								
							}
							if(e.isActionUp()){
								
								mail_btn.animate(new long[]{100}, new int[]{13});
							}
							
							return true;
						}
					};
					
					attachChild(mail_btn);
					registerTouchArea(mail_btn);
					mail_btn.animate(new long[]{100}, new int[]{13});
					
					mail_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 1f, 0.9f),
							new ScaleModifier(0.5f, 0.9f, 1f)
							)));
					
					mail_btn.registerEntityModifier(new MoveYModifier(1.3f,-200,50,EaseBounceInOut.getInstance()));
					
								
					eating_btn=	new AnimatedSprite(320,-200,107,107,decoratingItemRegion, ResMgr().vbom){
						@Override
						public boolean onAreaTouched(TouchEvent e,float x,float y) {
							if(e.isActionDown()){
								
								eating_btn.animate(new long[]{100}, new int[]{10});
								// The button unregisters itself on its first press, so further
								// taps cannot schedule more eating captures.
								eatCount = 1;
								unregisterTouchArea(eating_btn);
								
								registerUpdateHandler(new TimerHandler(0.20f, new ITimerCallback() {

									@Override
									public void onTimePassed(TimerHandler pTimerHandler) {
										unregisterUpdateHandler(pTimerHandler);
										
										// Requests the eating screenshot, shows the prompt, then
										// moves all three finishing buttons out to (1000,1000).
										capture_image_Eating();
										ResourceManager.getInstance().activity.toastOnUIThread("Tap to Eat");
										save_btn.setPosition(1000, 1000);
										mail_btn.setPosition(1000, 1000);
										eating_btn.setPosition(1000, 1000);

										
										

									}
								}));
								
							}
							
							return true;
						}
					};
					
					attachChild(eating_btn);
					registerTouchArea(eating_btn);
					eating_btn.animate(new long[]{100}, new int[]{9});
					
					eating_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(0.5f, 1f, 0.9f),
							new ScaleModifier(0.5f, 0.9f, 1f)
							)));
					
					eating_btn.registerEntityModifier(new MoveYModifier(1.6f,-200,50,EaseBounceInOut.getInstance()));

					
					
					
				}
				
				/**
				 * Same capture steps as capture_image, but written to a different folder and file
				 * name; on success it hands control to the activity instead of showing a toast.
				 */
				public void capture_image_Eating(){
					
					
				    DisplayMetrics dm = new DisplayMetrics();
					ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
					
					int screenHeight = dm.heightPixels;
					int screenWidth = dm.widthPixels;
					
					Debug.e("screenHeight"+screenHeight);
					Debug.e("screenWidth"+screenWidth);
				    
					ScreenCapture snapShot = new ScreenCapture();	
					File captureSS = new File(Environment.getExternalStorageDirectory()+ "/" + "EatingFolder");
					if (!captureSS.exists()) {
						captureSS.mkdir();
					}
						
						
					attachChild(snapShot);
		    
					snapShot.capture(0,0,screenWidth, screenHeight,captureSS.getAbsolutePath()+"/image_to_eat.png",
		
			new ScreenCapture.IScreenCaptureCallback() {
			
			
			@Override
			public void onScreenCaptured(String pFilePath) {
					
				// The chips and fruit sprites are hidden only after the file is written, so the
				// saved image still shows them, and then the activity's eating view is opened.
				chips.setVisible(false);
				fruit_animatedSprite.setVisible(false);
				
				ResourceManager.getInstance().activity.show_eating_xml();
				
				
			}								
				@Override
				public void onScreenCaptureFailed(String pFilePath, Exception pException) {
					
					ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
				}
			});
					
		
			
		}
			
				/**
				 * Shows the confirmation dialog: it registers the overlay and both buttons, sets
				 * the overlay to scale 1, bounces the panel from 0 to 1 over 0.3 s and hides the
				 * activity's image view.
				 */
				public void appearDialog() {
					registerTouchArea(transImg);
					registerTouchArea(noButton);
					registerTouchArea(yesButton);

					transImg.setScale(1.0f);
					// Clearing first means a repeated call restarts the grow animation instead of
					// stacking a second scale modifier on the panel.
					dialog.clearEntityModifiers();
					dialog.registerEntityModifier(new ScaleModifier(.3f, 0f, 1f,
							EaseBounceOut.getInstance()));

				
					setOnAreaTouchTraversalFrontToBack();
					ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);

				}
			
				/**
				 * Builds the dialog tree: a full-screen overlay (tile 4), a panel (tile 1) as its
				 * child, and yes (tile 3) and no (tile 0) buttons as children of the panel.
				 * Children scale with their parent, so the zero scale set here keeps the whole
				 * tree hidden until appearDialog.
				 */
				private void dialog() {

					transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion,
							ResMgr().vbom) {
						// Returns true for every event, down branch included, so once registered
						// the overlay takes the touch whenever it is the first area hit.
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionDown()) {

							}

							return true;
						};
					};

					// Attached to the activity's HUD, not to this scene, so it draws above the
					// scene's sprites whatever their attach order.
					ResourceManager.getInstance().activity.hud.attachChild(transImg);
					transImg.animate(new long[] { 1 }, new int[] { 4 });
					transImg.setScale(0);

					dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion,
							ResMgr().vbom);
					transImg.attachChild(dialog);
					dialog.animate(new long[] { 1 }, new int[] { 1 });
					dialog.setScale(0);

					yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion,
							ResMgr().vbom) {
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionDown()) {
								// The HUD is cleared through runOnUpdateThread so the entity tree
								// is not changed while touch handling is still walking it.
								ResMgr().engine.runOnUpdateThread(new Runnable() {

									@Override
									public void run() {
										ResMgr().activity.hud.detachChildren();
									}
								});

								if (ResMgr().activity.img != null) {
									ResMgr().activity
											.setVisibleInvisibleToImageView(View.INVISIBLE);
								}
								// The image view is hidden only if the activity holds one, and
								// then the scene manager builds and switches to the menu scene.
								SceneManager.getInstance().createMenuScene();

							}
							return true;
						};
					};
					dialog.attachChild(yesButton);
					yesButton.animate(new long[] { 1 }, new int[] { 3 });

					noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion,
							ResMgr().vbom) {
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionDown()) {
								// Ends the whole process at once, with no further cleanup in this
								// scene.
								System.exit(0);
							}
							return true;
						};
					};
					dialog.attachChild(noButton);
					noButton.animate(new long[] { 1 }, new int[] { 0 });
					
				}

				
				/**
				 * Shorthand for the resource manager singleton, which holds the activity, the
				 * engine and the vertex buffer object manager used when building sprites.
				 */
				private ResourceManager ResMgr(){
					return ResourceManager.getInstance();
				
				}
}
