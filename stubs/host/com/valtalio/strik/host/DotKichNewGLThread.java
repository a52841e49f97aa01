/* Stand-in for the phone's GL thread (stubs/): drives libGDX's own Android backend under Robolectric. It gives
 * AndroidGraphics the neutral GPU, calls onSurfaceChanged once (the game's create() and resize()) and onDrawFrame per
 * frame, moving Robolectric's clock 16 ms first; touches and keys go to the activity as MotionEvents and KeyEvents,
 * through its views to AndroidInput, and reach the game at the next frame. */
package com.valtalio.strik.host;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

public class DotKichNewGLThread {
	/** The surface size: view pixels equal the game's 1280x720 camera units, y growing downward. */
	public static final int WIDTH = 1280, HEIGHT = 720;

	/** Robolectric's handle on the activity's lifecycle. */
	public final ActivityController<? extends AndroidApplication> controller;
	/** The activity, e.g. MainActivity. */
	public final AndroidApplication activity;
	/** libGDX's Android graphics, whose GL thread callbacks this calls. */
	public final AndroidGraphics graphics;
	/** The neutral GPU, as Gdx.gl20 sees it. */
	public final GL20 gl = DotKichNewGL.create();
	/** The same GPU, as the GL thread's callbacks take it. */
	private final javax.microedition.khronos.opengles.GL10 surfaceGl = (javax.microedition.khronos.opengles.GL10)gl;
	/** Time of the touch down that the next moves and up belong to. */
	private long downTime;

	/** Builds, creates and resumes the activity, then creates the game on a 1280x720 surface. */
	public static DotKichNewGLThread start (Class<? extends AndroidApplication> activityClass) {
		// libGDX's Music is a MediaPlayer: every data source is a minute long and plays without errors.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		return new DotKichNewGLThread(Robolectric.buildActivity(activityClass).setup());
	}

	/** Takes an activity that has been created and resumed, and creates its game. */
	public DotKichNewGLThread (ActivityController<? extends AndroidApplication> controller) {
		this.controller = controller;
		activity = controller.get();
		graphics = (AndroidGraphics)activity.getGraphics();
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		setField("gl", gl);
		setField("gl20", gl);
		graphics.onSurfaceChanged(surfaceGl, WIDTH, HEIGHT);
	}

	/** One frame: 16 ms pass on Robolectric's clock (the UI thread's messages due by then run), then the game draws. */
	public void frame () {
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		graphics.onDrawFrame(surfaceGl);
	}

	/** Draws count frames. */
	public void frames (int count) {
		for (int i = 0; i < count; i++)
			frame();
	}

	/** Draws frames until condition holds, at most maxFrames; returns whether it holds. */
	public boolean runUntil (BooleanSupplier condition, int maxFrames) {
		for (int i = 0; i < maxFrames && !condition.getAsBoolean(); i++)
			frame();
		return condition.getAsBoolean();
	}

	/** A finger down at view pixel x, y (y grows downward). */
	public void touchDown (float x, float y) {
		downTime = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	/** The finger moved to x, y. */
	public void touchMove (float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	/** The finger lifted at x, y. */
	public void touchUp (float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A finger down and up at x, y, a frame after each. */
	public void tap (float x, float y) {
		touchDown(x, y);
		frame();
		touchUp(x, y);
		frame();
	}

	/** A finger down at x1, y1, moved to x2, y2 in steps and lifted there, a frame after each event. */
	public void drag (float x1, float y1, float x2, float y2, int steps) {
		touchDown(x1, y1);
		frame();
		for (int i = 1; i <= steps; i++) {
			touchMove(x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			frame();
		}
		touchUp(x2, y2);
		frame();
	}

	/** A key (e.g. KeyEvent.KEYCODE_BACK) pressed and released, then a frame. */
	public void key (int keycode) {
		long time = SystemClock.uptimeMillis();
		activity.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, keycode, 0));
		activity.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_UP, keycode, 0));
		frame();
	}

	/** Pauses the activity; the game's pause() runs on a frame drawn meanwhile. */
	public void pause () {
		whileGLWaits(() -> controller.pause());
	}

	/** Resumes the activity; the game's resume() runs at the next frame. */
	public void resume () {
		controller.resume();
	}

	/** Finishes and destroys a resumed activity; the game's pause() and dispose() run on frames drawn meanwhile. */
	public void destroy () {
		activity.finish();
		whileGLWaits(() -> controller.pause().stop().destroy());
	}

	/** Dispatches one touch event to the activity, as the window would. */
	private void touch (int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Runs a lifecycle step while another thread plays the GL thread: AndroidGraphics.pause() and destroy() wait until a
	 * frame has seen them. */
	private void whileGLWaits (Runnable step) {
		AtomicBoolean done = new AtomicBoolean();
		Thread glThread = new Thread(() -> {
			while (!done.get()) {
				if (getField("pause") || getField("destroy"))
					graphics.onDrawFrame(surfaceGl);
				else
					Thread.onSpinWait();
			}
		}, "GLThread stand-in");
		glThread.start();
		try {
			step.run();
		} finally {
			done.set(true);
			try {
				glThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Sets a field of AndroidGraphics that the backend keeps private. */
	private void setField (String name, Object value) {
		try {
			Field field = AndroidGraphics.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(graphics, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Reads a boolean field of AndroidGraphics that the backend keeps private. */
	private boolean getField (String name) {
		try {
			Field field = AndroidGraphics.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.getBoolean(graphics);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
