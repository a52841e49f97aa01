package com.valtalio.strik.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.DotKichNewPlay;
import com.valtalio.strik.MainActivity;
import com.valtalio.strik.data.DotKichNewMap;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.screen.DotKichNewGameScreen.GameState;

/**
 * The hostage and bomb mini-games through the running game (jobs 25 and 26): each mission is
 * picked on the map, its first wave is cleared with a grenade, and the mini-game follows the
 * alert of the second wave. After such a mission the shop unloads the bomb and hostage assets.
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewHostageBombTest {
	private DotKichNewPlay play;
	private DotKichNew game;

	/**
	 * Mission 10: half a turn of the dial rescues nobody and the time runs out, so the mission
	 * fails; played again, a full turn in time rescues the hostage and the mission is won. Then,
	 * by way of the shop, the ordinary mission 6, which shares the map of mission 10 and shows once
	 * 10 is won, loads without the unloaded assets and is won.
	 */
	@Test
	public void fullTurnInTimeRescuesTheHostageAndAnOrdinaryMissionFollows() {
		toMap();

		DotKichNewGameScreen slow = start(10);
		toMiniGame(slow, GameState.RESCUE_HOSTAGE);
		turnDial(slow, 180);
		play.until(() -> slow.gameState != GameState.RESCUE_HOSTAGE);
		assertEquals(GameState.GAME_OVER, slow.gameState);
		assertEquals(0, slow.hostageRescued);
		assertEquals(10, play.activity.getAVMission1());
		toShopThenMap(slow);

		DotKichNewGameScreen rescue = start(10);
		toMiniGame(rescue, GameState.RESCUE_HOSTAGE);
		turnDial(rescue, 360);
		play.until(() -> rescue.gameState != GameState.RESCUE_HOSTAGE);
		assertEquals(GameState.PLAYING, rescue.gameState);
		assertEquals(1, rescue.hostageRescued);
		grenades(rescue);
		assertEquals(GameState.WIN, rescue.gameState);
		assertEquals(13, play.activity.getAVMission1());
		toShopThenMap(rescue);

		// The shop freed the mission's gun and enemy atlases.
		assertFalse(game.asset.isLoaded("img/gun/gun.atlas") || game.asset.isLoaded("img/enemy/tr1.atlas"));
		DotKichNewGameScreen ordinary = start(6);
		assertFalse(DotKichNewLoadingScreen.isLoadHostage || DotKichNewLoadingScreen.isLoadBomb);
		grenades(ordinary);
		assertEquals(GameState.WIN, ordinary.gameState);
	}

	/**
	 * Mission 11: the bomb goes off when the code is not entered in time, and again on a wrong
	 * first digit, and each time the mission fails; the shown code tapped in order, then enter,
	 * defuses the bomb and the mission is won.
	 */
	@Test
	public void shownCodeDefusesTheBombAndALateOrWrongCodeFails() {
		toMap();

		DotKichNewGameScreen late = start(11);
		toMiniGame(late, GameState.DEFUSE_BOMB);
		play.until(() -> late.gameState != GameState.DEFUSE_BOMB);
		assertEquals(GameState.GAME_OVER, late.gameState);
		assertEquals(0, late.time_s);
		toShopThenMap(late);

		DotKichNewGameScreen wrong = start(11);
		toMiniGame(wrong, GameState.DEFUSE_BOMB);
		play.tap(wrong.bt_number[(wrong.number[0] + 1) % 10]);
		assertTrue(wrong.check_no);
		play.until(() -> wrong.gameState != GameState.DEFUSE_BOMB);
		assertEquals(GameState.GAME_OVER, wrong.gameState);
		assertEquals(0, wrong.bombDefused);
		assertEquals(11, play.activity.getAVMission2());
		toShopThenMap(wrong);

		DotKichNewGameScreen defuse = start(11);
		toMiniGame(defuse, GameState.DEFUSE_BOMB);
		for (int digit : defuse.number.clone())
			play.tap(defuse.bt_number[digit]);
		play.tap(defuse.bt_enter);
		play.until(() -> defuse.gameState != GameState.DEFUSE_BOMB);
		assertEquals(GameState.PLAYING, defuse.gameState);
		assertEquals(1, defuse.bombDefused);
		grenades(defuse);
		assertEquals(GameState.WIN, defuse.gameState);
		assertEquals(14, play.activity.getAVMission2());
	}

	/** Ends the activity, so its game is paused and disposed. */
	@After
	public void destroy() {
		if (play != null)
			play.gl.destroy();
	}

	/**
	 * Makes a save that offers missions 10 (hostage), 11 (bomb) and 6 (ordinary, behind 10 on its
	 * map), with grenades enough, starts the game and goes from the menu's star to the map.
	 */
	private void toMap() {
		MainActivity save = DotKichNewPlay.save();
		save.setAVMission1(10);
		save.setAVMission2(11);
		save.setAVMission3(6);
		save.setGrenade(30);
		// Today's gift was already seen, so the shop takes taps at once.
		save.setCheckRewardDay(true);
		play = DotKichNewPlay.toMenu();
		game = play.game;
		DotKichNewHub.toMap(play);
	}

	/** Taps the marker of mission n on the map and accepts it; returns the game screen once it shows. */
	private DotKichNewGameScreen start(int n) {
		DotKichNewMapScreen map = game.mapScreen;
		int[] pos = DotKichNewMap.map_icon[DotKichNewMissionObjective.getMapName(n).ordinal()];
		// The markers grow from nothing over 2 s; the one that listens lies on top.
		play.seconds(2);
		Actor marker = null;
		for (Actor actor : map.stage.getActors())
			if (actor.getX() == pos[0] && actor.getY() == pos[1] && actor.getListeners().size > 0)
				marker = actor;
		play.tap(marker);
		play.tap(map.bt_accept);
		DotKichNewGameScreen old = game.gameScreen;
		play.until(() -> game.gameScreen != old && game.getScreen() == game.gameScreen);
		assertEquals(n, game.resquestMission);
		return game.gameScreen;
	}

	/** Clears the first wave with a grenade and waits through the alert until the mini-game shows. */
	private void toMiniGame(DotKichNewGameScreen screen, GameState miniGame) {
		grenades(screen);
		assertTrue(screen.alert);
		play.until(() -> screen.gameState != GameState.PLAYING);
		assertEquals(miniGame, screen.gameState);
		// Its first frame lays out the dial or the keypad.
		play.gl.frame();
	}

	/** Throws a grenade at each wave while the game plays, until an alert shows or the game ends. */
	private void grenades(DotKichNewGameScreen screen) {
		while (true) {
			play.until(() -> screen.gameState != GameState.PLAYING || screen.alert
					|| !screen.isDrawGrenade && screen.enemy.stream().anyMatch(e -> e.getHealth() > 0));
			if (screen.gameState != GameState.PLAYING || screen.alert)
				return;
			play.tap(screen.grenadeButton);
		}
	}

	/** Drags round the hostage dial, clockwise from its top, through the given degrees, and lets go. */
	private void turnDial(DotKichNewGameScreen screen, int degrees) {
		Vector2 point = dial(screen, 5);
		play.gl.touchDown(point.x, point.y);
		play.gl.frame();
		for (int angle = 15; angle < degrees; angle += 10) {
			point = dial(screen, angle);
			play.gl.touchMove(point.x, point.y);
			play.gl.frame();
		}
		play.gl.touchUp(point.x, point.y);
		play.gl.frame();
	}

	/** The view pixel on the dial at angle degrees clockwise from its top, 200 from its centre. */
	private static Vector2 dial(DotKichNewGameScreen screen, float angle) {
		double a = Math.toRadians(angle);
		Vector2 point = screen.xoay5.localToStageCoordinates(
				new Vector2(250 + 200 * (float) Math.sin(a), 250 + 200 * (float) Math.cos(a)));
		return screen.stage_hostage.stageToScreenCoordinates(point);
	}

	/** Taps continue once the finish screen shows it, then the shop's mission button. */
	private void toShopThenMap(DotKichNewGameScreen screen) {
		play.until(() -> screen.time_hien > 5);
		play.tap(screen.bt_continue);
		play.until(() -> game.getScreen() == game.shopScreen);
		play.tap(game.shopScreen.bt_mission);
		play.until(() -> game.getScreen() == game.mapScreen);
	}
}
