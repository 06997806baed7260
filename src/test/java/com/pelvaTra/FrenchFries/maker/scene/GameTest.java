package com.pelvaTra.FrenchFries.maker.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvaTra.FrenchFries.maker.GameActivity;
import com.pelvaTra.FrenchFries.maker.manager.SceneManager;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Runs the game's activity as a player would: touches on its view, time on the main looper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	ActivityController<GameActivity> controller;
	GameActivity activity;

	void start() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	Scene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** A touch on the game's view at the given camera point (480x800). */
	void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f,
				y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void touch(int action, float x, float y) {
		touch(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), action, x, y);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** From the start: the menu, its start button, then the cutting scene. */
	CutPotatoScene toCutting() {
		start();
		advance(1500);
		tap(242, 522);
		advance(600);
		return (CutPotatoScene) scene();
	}

	/** Cuts the potato through: drag onto the board, the knife, five cuts, the arrow's pulse. */
	void cut() {
		drag(105, 265, 238, 644);
		tap(327, 416);
		for (int i = 0; i < 5; i++) {
			tap(252, 700);
		}
		advance(1200);
	}

	/** From the start through cutting to the decorating scene, its top buttons dropped in. */
	DecoratingScen toDecorating() {
		toCutting();
		cut();
		tap(400, 216);
		advance(2500);
		return (DecoratingScen) scene();
	}
}
