package com.valtalio.strik.screen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.valtalio.strik.DotKichNewPlay;
import com.valtalio.strik.data.DotKichNewMissionObjective;

/**
 * Every screen opens and draws with the assets it asks for: a missing file, region or style stops
 * the game with an exception.
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewAssetsTest {

	/** The hub screens the loading screen builds, each shown and drawn for a second. */
	@Test
	public void hubScreensOpen() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		play.seconds(1);
		play.game.setScreen(play.game.mapScreen);
		play.seconds(1);
		play.game.setScreen(play.game.shopScreen);
		play.seconds(1);
		play.game.setScreen(play.game.achievementScreen);
		play.seconds(1);
		play.gl.destroy();
	}

	/**
	 * A mission on each of the eight maps, loaded as the map's accept button loads it; mission 7
	 * also loads the hostage and bomb assets.
	 */
	@Test
	public void missionsOnEveryMapOpen() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		for (int mission : new int[] { 1, 2, 7, 4, 21, 22, 26, 24 }) {
			play.game.resquestMission = mission;
			play.game.setScreen(play.game.loadingScreen);
			play.until(() -> play.game.getScreen() instanceof DotKichNewGameScreen);
			String map = DotKichNewMissionObjective.getMapName(mission).name().toLowerCase();
			assertTrue(map, play.game.asset.isLoaded("img/" + map + "/map_" + map + ".atlas"));
			play.seconds(2);
		}
		assertTrue(DotKichNewLoadingScreen.isLoadHostage);
		play.gl.destroy();
	}
}
