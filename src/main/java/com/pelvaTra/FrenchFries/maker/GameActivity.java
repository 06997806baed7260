package com.pelvaTra.FrenchFries.maker;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvaTra.FrenchFries.maker.manager.ResourceManager;
import com.pelvaTra.FrenchFries.maker.manager.SceneManager;
import com.pelvaTra.FrenchFries.maker.scene.CutPotatoScene;
import com.pelvaTra.FrenchFries.maker.scene.DecoratingScen;
import com.pelvaTra.FrenchFries.maker.scene.MenuScene;
import com.pelvaTra.FrenchFries.maker.scene.SoundClass;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game: a 480x800 portrait camera with a HUD over it. It opens on the menu, and plays the
 * theme unless the player turned the sound off (soundInfo 1).
 */
public class GameActivity extends SimpleBaseGameActivity {

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	// Google's published test unit; the store build puts the game's own unit here.
	private static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

	public HUD hud;
	/** The eating view's picture; null until the eating view first shows. */
	public ImageView img;

	private SharedPreferences.Editor editor;
	private InterstitialAd interstitial;
	private Bitmap picture_to_eat;
	private final Paint bite = new Paint(Paint.ANTI_ALIAS_FLAG);

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		ResourceManager.getInstance().activity = this;
		ResourceManager.getInstance().engine = mEngine;
		ResourceManager.getInstance().vbom = getVertexBufferObjectManager();
		SoundClass.getInstance().loadMusic();
	}

	@Override
	protected Scene onCreateScene() {
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			SoundClass.getInstance().theme_music.play();
		}
		SceneManager.getInstance().createMenuScene();
		return SceneManager.getInstance().getCurrentScene();
	}

	/** The back key opens the dialog of the scene on show. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		Scene scene = SceneManager.getInstance().getCurrentScene();
		if (scene instanceof MenuScene) {
			((MenuScene) scene).appearDialog();
		} else if (scene instanceof CutPotatoScene) {
			((CutPotatoScene) scene).appearDialog();
		} else if (scene instanceof DecoratingScen) {
			((DecoratingScen) scene).appearDialog();
		}
		return true;
	}

	/** The game's own preferences. */
	public SharedPreferences getSharedPreferences() {
		return getPreferences(MODE_PRIVATE);
	}

	/** The same editor on every call, so that a put on one call is committed on the next. */
	public SharedPreferences.Editor getEditor() {
		if (editor == null) {
			editor = getSharedPreferences().edit();
		}
		return editor;
	}

	public void toastOnUIThread(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(GameActivity.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void admobInterstial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitial == null) {
					interstitial = new InterstitialAd(GameActivity.this);
					interstitial.setAdUnitId(ADMOB_INTERSTITIAL_ID);
				}
				interstitial.loadAd(new AdRequest.Builder().build());
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}

	public void showStartAp() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				StartAppAd.showAd(GameActivity.this);
			}
		});
	}

	public void setVisibleInvisibleToImageView(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (img != null) {
					img.setVisibility(visibility);
				}
			}
		});
	}

	/**
	 * Shows the eating view over the game with the picture that the eat button captured. Each tap
	 * on it takes a round bite out of the picture there, so the plate under it shows through.
	 */
	public void show_eating_xml() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (img == null) {
					bite.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
					addContentView(getLayoutInflater().inflate(R.layout.eating, null), new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					img = findViewById(R.id.image_to_eat);
					img.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View view, MotionEvent event) {
							if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
								float x = event.getX() * picture_to_eat.getWidth() / view.getWidth();
								float y = event.getY() * picture_to_eat.getHeight() / view.getHeight();
								new Canvas(picture_to_eat).drawCircle(x, y, picture_to_eat.getWidth() / 8f, bite);
								view.invalidate();
							}
							return true;
						}
					});
				}
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inMutable = true;
				picture_to_eat = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(),
						"EatingFolder/image_to_eat.png").getPath(), options);
				picture_to_eat.setHasAlpha(true);
				img.setImageBitmap(picture_to_eat);
				img.setVisibility(View.VISIBLE);
			}
		});
	}
}
