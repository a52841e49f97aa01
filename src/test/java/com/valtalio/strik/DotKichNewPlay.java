package com.valtalio.strik;

import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valtalio.strik.host.DotKichNewGLThread;

/**
 * Test helper: the game started through MainActivity on the GL thread stand-in, and a player's
 * taps on its actors.
 */
public class DotKichNewPlay {
	/**
	 * Real milliseconds a wait may take: asset loading runs on a thread in real time, beside
	 * Robolectric's clock, so a busy machine needs more frames for it.
	 */
	public static final long TIME_LIMIT = 300000;

	public final DotKichNewGLThread gl;
	public final MainActivity activity;
	public final DotKichNew game;

	private DotKichNewPlay(DotKichNewGLThread gl) {
		this.gl = gl;
		activity = (MainActivity) gl.activity;
		game = activity.game;
	}

	/** An activity that only keeps values, to make a save before the game starts. */
	public static MainActivity save() {
		return Robolectric.buildActivity(MainActivity.class).create().get();
	}

	/** Starts MainActivity: its game shows the loading screen. */
	public static DotKichNewPlay start() {
		return new DotKichNewPlay(DotKichNewGLThread.start(MainActivity.class));
	}

	/** Starts MainActivity and waits until the menu shows. */
	public static DotKichNewPlay toMenu() {
		DotKichNewPlay play = start();
		play.until(() -> play.game.menuScreen != null && play.showing(play.game.menuScreen));
		return play;
	}

	public boolean showing(Screen screen) {
		return game.getScreen() == screen;
	}

	/** Draws frames until condition holds; fails if it doesn't within TIME_LIMIT. */
	public void until(BooleanSupplier condition) {
		// Instant, not System.currentTimeMillis, which Robolectric turns into its own clock here.
		long end = Instant.now().toEpochMilli() + TIME_LIMIT;
		while (!condition.getAsBoolean() && Instant.now().toEpochMilli() < end) {
			gl.frame();
			Thread.yield();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Draws frames for the given seconds of game time. */
	public void seconds(float seconds) {
		gl.frames((int) (seconds / 0.016f));
	}

	/** Taps the centre of an actor where its stage shows it on the view. */
	public void tap(Actor actor) {
		Vector2 point = view(actor);
		gl.tap(point.x, point.y);
	}

	/** The view pixel (y growing downward) of an actor's centre. */
	public static Vector2 view(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		return actor.getStage().stageToScreenCoordinates(point);
	}
}
