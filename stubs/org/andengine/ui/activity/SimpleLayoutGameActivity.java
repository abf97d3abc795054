// Stand-in for AndEngine (not on Maven Central): the game activity base; it steps its Engine on the main looper. See README.
package org.andengine.ui.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Builds the engine from onCreateEngineOptions, shows the layout (binding the render view, list, progress bar and
 * title by the ids the subclass gives), loads resources, creates the scene, and runs the engine while resumed.
 */
public abstract class SimpleLayoutGameActivity extends Activity {

	protected Engine mEngine;
	protected ListView listview;
	protected ProgressBar determinateBar;
	protected TextView gametitle;
	private SensorEventListener mAccelerationListener;

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources();

	public abstract Scene onCreateScene();

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	protected abstract int getListView();

	protected abstract int getProgressBar();

	protected abstract int getgametitle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EngineOptions options = onCreateEngineOptions();
		mEngine = new Engine(options);
		if (options.isFullscreen())
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(options.getScreenOrientation().activityInfoOrientation);
		setContentView(getLayoutID());
		findViewById(getRenderSurfaceViewID()).setOnTouchListener(mEngine);
		listview = (ListView) findViewById(getListView());
		determinateBar = (ProgressBar) findViewById(getProgressBar());
		gametitle = (TextView) findViewById(getgametitle());
		// Resources and the scene are built here, synchronously in onCreate, whereas AndEngine
		// builds them later, once its GL surface is first created.
		onCreateResources();
		mEngine.setScene(onCreateScene());
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumeGame();
	}

	@Override
	protected void onPause() {
		onPauseGame();
		super.onPause();
	}

	public void onResumeGame() {
		mEngine.start();
	}

	public void onPauseGame() {
		mEngine.stop();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public Engine.TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public Engine.FontManager getFontManager() {
		return mEngine.getFontManager();
	}

	/** Feeds the accelerometer to the listener, in scene axes (x right, y down). */
	public void enableAccelerationSensor(final IAccelerationListener listener) {
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		mAccelerationListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent event) {
				listener.onAccelerationChanged(new AccelerationData(event.values));
			}

			// Accuracy changes are dropped in this stub, so the listener's
			// onAccelerationAccuracyChanged is never called; AndEngine passes them on to it.
			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}
		};
		sensorManager.registerListener(mAccelerationListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	public void disableAccelerationSensor() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(mAccelerationListener);
	}
}
