// Stand-in for AndEngine (not on Maven Central): the engine; a Handler on the main looper runs its frames. See README.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Each frame (every 1/60 s while started) runs the engine's update handlers and then the scene's with the seconds
 * since the last frame. A touch down on the render view goes to the scene in camera coordinates.
 */
public class Engine implements View.OnTouchListener {

	/** Handles passed to the resource calls; there is no GL to manage. */
	public static class TextureManager {
	}

	public static class FontManager {
	}

	public static class MusicManager {
	}

	public static class SoundManager {
	}

	private static final long FRAME_MILLIS = 1000 / 60;

	private final Camera mCamera;
	private final Entity mUpdateHandlers = new Entity();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;
	private long mLastFrame;
	private boolean mRunning;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - mLastFrame) / 1000f;
			mLastFrame = now;
			while (!mUpdateThreadRunnables.isEmpty())
				mUpdateThreadRunnables.remove(0).run();
			mUpdateHandlers.onUpdate(seconds);
			if (mScene != null)
				mScene.onUpdate(seconds);
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions options) {
		mCamera = options.getCamera();
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrame = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, FRAME_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		mUpdateHandlers.registerUpdateHandler(handler);
	}

	/** Runs the runnable on the update thread at the start of the next frame. */
	public void runOnUpdateThread(Runnable runnable) {
		mUpdateThreadRunnables.add(runnable);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene scene) {
		mScene = scene;
	}

	/** Only touch downs are passed on, so one tap touches an area once. */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (mScene == null || event.getActionMasked() != MotionEvent.ACTION_DOWN)
			return false;
		float x = mCamera.getXMin() + event.getX() * mCamera.getWidth() / view.getWidth();
		float y = mCamera.getYMin() + event.getY() * mCamera.getHeight() / view.getHeight();
		return mScene.onSceneTouchEvent(new TouchEvent(x, y));
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
