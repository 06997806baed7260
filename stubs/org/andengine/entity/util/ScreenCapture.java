// Stand-in for AndEngine (no registry serves it): only what this game calls. There is no
// renderer, so the picture that it writes is one plain colour.
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.Entity;

/** Once attached to what is on show, takes a picture of the screen at the next frame. */
public class ScreenCapture extends Entity {
	private static final int SCREEN_COLOR = Color.rgb(250, 200, 90);

	private String mFilePath;
	private IScreenCaptureCallback mScreenCaptureCallback;
	private int mCaptureWidth;
	private int mCaptureHeight;

	public interface IScreenCaptureCallback {
		void onScreenCaptured(String pFilePath);

		void onScreenCaptureFailed(String pFilePath, Exception pException);
	}

	/** At the next frame, writes a PNG of the given size to the path and tells the callback. */
	public void capture(final int pCaptureX, final int pCaptureY, final int pCaptureWidth, final int pCaptureHeight,
			final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback) {
		this.mCaptureWidth = pCaptureWidth;
		this.mCaptureHeight = pCaptureHeight;
		this.mFilePath = pFilePath;
		this.mScreenCaptureCallback = pScreenCaptureCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		final IScreenCaptureCallback callback = this.mScreenCaptureCallback;
		if (callback == null) {
			return;
		}
		this.mScreenCaptureCallback = null;
		final Bitmap screen = Bitmap.createBitmap(this.mCaptureWidth, this.mCaptureHeight, Bitmap.Config.ARGB_8888);
		screen.eraseColor(SCREEN_COLOR);
		try (FileOutputStream out = new FileOutputStream(this.mFilePath)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (final IOException e) {
			callback.onScreenCaptureFailed(this.mFilePath, e);
			return;
		}
		callback.onScreenCaptured(this.mFilePath);
	}
}
