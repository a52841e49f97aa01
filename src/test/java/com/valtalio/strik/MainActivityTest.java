package com.valtalio.strik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

/**
 * The start through MainActivity, and the values it saves for the game.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** onCreate hands the game its handler; the loading screen draws, its progress moves, then the menu shows. */
	@Test
	public void startShowsTheLoadingScreenThenTheMenu() {
		DotKichNewPlay play = DotKichNewPlay.start();
		DotKichNew game = play.game;
		assertSame(play.activity, DotKichNew.myHandler);
		assertSame(game.loadingScreen, game.getScreen());
		float progress = game.asset.getProgress();
		play.until(() -> game.asset.getProgress() > progress);
		play.until(() -> game.menuScreen != null && game.getScreen() == game.menuScreen);
		play.gl.destroy();
	}

	/** A value the game sets is read back by a new activity; one that fails its check gives the getter's fallback. */
	@Test
	public void savedValuesOutliveTheActivityAndFailTheirCheck() {
		MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
		assertEquals(10, first.getGold());
		first.setGold(42);
		MainActivity second = Robolectric.buildActivity(MainActivity.class).create().get();
		assertEquals(42, second.getGold());

		RuntimeEnvironment.getApplication().getSharedPreferences(".xcgrols", Context.MODE_PRIVATE).edit()
				.putString("gold", "9999").commit();
		assertEquals(1, second.getGold());
	}
}
