package com.valtalio.strik.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valtalio.strik.DotKichNewPlay;
import com.valtalio.strik.MainActivity;
import com.valtalio.strik.data.DotKichNewMap;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.model.DotKichNewEnemy;
import com.valtalio.strik.screen.DotKichNewGameScreen.GameState;
import com.valtalio.strik.screen.DotKichNewShopScreen.GUN;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

/**
 * Playing mission 1 through the running game: aim by dragging, shoot, reload, grenades, waves,
 * winning, dying and respawning, pausing.
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewGameScreenTest {
	/** The game of the running test. */
	private DotKichNewPlay play;

	@After
	public void destroy() {
		if (play != null)
			play.gl.destroy();
	}

	/**
	 * Held down, the equipped MP5 fires again and again, but no faster than its fire rate, from a
	 * clip filled from the saved ammo; the reload button refills the clip from the rest, an empty
	 * clip reloads by itself, and with nothing left the pistol takes over. Meanwhile the
	 * terrorists shoot back.
	 */
	@Test
	public void theGunFiresAtItsRateFromTheClipAndReloadsFromTheSavedAmmo() {
		MainActivity save = DotKichNewPlay.save();
		save.buyMp5();
		save.setEquipedGun(1);
		save.setMp5Ammo(50);
		play = DotKichNewPlay.toMenu();
		DotKichNewGameScreen screen = toMission(play);
		assertEquals(GUN.MP5, DotKichNewShopScreen.gun);
		assertEquals(30, screen.bulletInClip);
		assertEquals(20, screen.remainBullet);

		hold(play, screen.shootButton, () -> false, 1);
		int shots = 30 - screen.bulletInClip;
		assertTrue(shots > 1 && shots <= 1 + 1 / DotKichNewGameScreen.FIRE_RATE);
		assertEquals(50 - shots, DotKichNewPlayerInfo.MP5_AMMO);

		play.tap(screen.reloadButton);
		assertTrue(screen.reloading);
		play.until(() -> !screen.reloading);
		assertEquals(30, screen.bulletInClip);
		assertEquals(20 - shots, screen.remainBullet);

		hold(play, screen.shootButton, () -> screen.reloading, 10);
		play.until(() -> !screen.reloading);
		assertEquals(20 - shots, screen.bulletInClip);
		assertEquals(0, screen.remainBullet);

		hold(play, screen.shootButton, () -> DotKichNewShopScreen.gun == GUN.PISTOL, 10);
		play.until(() -> !screen.changeGun);
		assertEquals(14, screen.bulletInClip);

		play.until(() -> screen.player.getHealth() < screen.playerMaxHealth);
	}

	/**
	 * Head shots with the pistol take twice its damage until the terrorist dies: a kill, saved
	 * when it is gone, and a head shot. Each grenade thrown is taken off the saved count and kills
	 * every terrorist left; the second wave comes with DotKichNewMap's count. The last wave gone,
	 * mission 1 is won: head shots, money and exp are saved, missions 2 to 4 become available,
	 * and continue leads to the shop.
	 */
	@Test
	public void headShotsAndGrenadesWinMission1() {
		DotKichNewPlay.save().setGrenade(2);
		// A new process starts at level 0 (no rank bonus); the static level outlives other tests' saves.
		DotKichNewPlayerInfo.level = 0;
		play = DotKichNewPlay.toMenu();
		DotKichNewGameScreen screen = toMission(play);
		assertEquals(DotKichNewMap.number1[0], screen.enemy.size());

		DotKichNewEnemy target = screen.enemy.get(0);
		int health = target.getHealth();
		shootAtHead(play, screen, target);
		assertEquals(health - 2 * screen.player.getMaxDamage(), target.getHealth());
		while (target.getHealth() > 0)
			shootAtHead(play, screen, target);
		assertEquals(1, screen.headShot);
		assertEquals(0, screen.bodyShot);
		play.until(() -> !screen.enemy.contains(target));
		assertEquals(1, play.activity.getKill());

		throwGrenade(play, screen);
		assertEquals(1, play.activity.getGrenade());
		play.until(() -> screen.wave == 2);
		assertEquals(DotKichNewMap.number1[1], screen.enemy.size());
		throwGrenade(play, screen);
		assertEquals(0, play.activity.getGrenade());

		play.until(() -> screen.gameState == GameState.WIN);
		assertEquals(5, play.activity.getKill());
		assertEquals(1, play.activity.getHeadShot());
		// 150 $ and 2 exp for the head shot kill, 100 $ and 1 exp for each other one
		assertEquals(3000 + 150 + 4 * 100, play.activity.getUSD());
		assertEquals(2 + 4, play.activity.getExp());
		assertEquals(2, play.activity.getAVMission1());
		assertEquals(3, play.activity.getAVMission2());
		assertEquals(4, play.activity.getAVMission3());

		play.until(() -> screen.time_hien > 5);
		assertTrue(screen.icon_mission_complete.isVisible());
		play.tap(screen.bt_continue);
		play.until(() -> play.showing(play.game.shopScreen));
	}

	/**
	 * Hit while the flame of its shot shows, a terrorist's shot is over: once the hit pose ends it
	 * stands and fires that shot at the player no second time.
	 */
	@Test
	public void aHitDuringAShotEndsThatShot() {
		play = DotKichNewPlay.toMenu();
		DotKichNewGameScreen screen = toMission(play);
		DotKichNewEnemy target = screen.enemy.get(0);
		aimAtHead(play, screen, target);
		play.until(() -> target.getTerroristState() == DotKichNewEnemy.STATE.SHOOT);
		play.tap(screen.shootButton);
		assertEquals(DotKichNewEnemy.STATE.HIT, target.getTerroristState());
		play.until(() -> target.getTerroristState() == DotKichNewEnemy.STATE.STAND);
		for (int frame = 0; frame < 60; frame++) {
			play.gl.frame();
			assertNotEquals(DotKichNewEnemy.STATE.SHOOT, target.getTerroristState());
		}
		assertEquals(2, target.getNumberOfShoot());
	}

	/**
	 * Killed (Nightmare terrorists hit hard), the player is offered a respawn: paid with the one
	 * gold saved, health is full again. Killed again, the respawn costs 2 gold, the tap does
	 * nothing, and when the offer runs out the mission ends as lost.
	 */
	@Test
	public void deathOffersARespawnForGoldAndEndsTheMissionWithout() {
		MainActivity save = DotKichNewPlay.save();
		save.setGold(1);
		save.setMode(3);
		play = DotKichNewPlay.toMenu();
		DotKichNewGameScreen screen = toMission(play);

		play.until(() -> screen.gameState == GameState.RESPAWN);
		assertTrue(screen.player.getHealth() <= 0);
		play.tap(screen.bt_respawn);
		assertEquals(GameState.PLAYING, screen.gameState);
		assertEquals((int) screen.playerMaxHealth, screen.player.getHealth());
		assertEquals(0, play.activity.getGold());

		play.until(() -> screen.gameState == GameState.RESPAWN);
		play.tap(screen.bt_respawn);
		assertEquals(GameState.RESPAWN, screen.gameState);
		play.until(() -> screen.gameState == GameState.GAME_OVER);
		play.gl.frame();
		assertTrue(screen.icon_mission_failed.isVisible());
		assertEquals(1, play.activity.getAVMission1());
	}

	/**
	 * The pause button, or BACK, stops play behind its menu: resume plays on, restart builds the same
	 * mission again through the loading screen, exit ends the mission as lost and continue leads
	 * to the shop.
	 */
	@Test
	public void pauseResumesRestartsAndExits() {
		play = DotKichNewPlay.toMenu();
		DotKichNewGameScreen first = toMission(play);

		pauseAndTap(play, first, first.resumeText);
		play.until(() -> first.gameState == GameState.PLAYING);
		play.gl.key(KeyEvent.KEYCODE_BACK);
		assertEquals(GameState.PAUSE, first.gameState);
		play.seconds(0.5f);
		play.tap(first.resumeText);
		play.until(() -> first.gameState == GameState.PLAYING);

		pauseAndTap(play, first, first.restartText);
		play.until(() -> play.showing(play.game.loadingScreen));
		play.until(() -> play.showing(play.game.gameScreen));
		DotKichNewGameScreen second = play.game.gameScreen;
		assertNotSame(first, second);
		assertEquals(1, play.game.resquestMission);
		assertEquals(DotKichNewMissionObjective.getMapName(1), second.currentMap);
		play.until(() -> second.readyToControl);

		pauseAndTap(play, second, second.exitText);
		play.until(() -> second.gameState == GameState.GAME_OVER);
		play.until(() -> second.time_hien > 5);
		assertTrue(second.icon_mission_failed.isVisible());
		play.tap(second.bt_continue);
		play.until(() -> play.showing(play.game.shopScreen));
	}

	/** Menu star, the marker of mission 1 on the map, accept; waits until the game screen takes the controls. */
	private static DotKichNewGameScreen toMission(DotKichNewPlay play) {
		DotKichNewHub.toMap(play);
		// the marker grows in over 2 s
		play.seconds(2.1f);
		int[] marker = DotKichNewMap.map_icon[DotKichNewMissionObjective.getMapName(1).ordinal()];
		play.gl.tap(marker[0] + 49.5f, 720 - marker[1] - 49.5f);
		play.tap(play.game.mapScreen.bt_accept);
		play.until(() -> play.game.gameScreen != null && play.showing(play.game.gameScreen));
		DotKichNewGameScreen screen = play.game.gameScreen;
		play.until(() -> screen.readyToControl);
		return screen;
	}

	/** Taps the grenade button and waits for the blast to end: it has killed every terrorist there. */
	private static void throwGrenade(DotKichNewPlay play, DotKichNewGameScreen screen) {
		int terrorists = screen.enemy.size();
		play.tap(screen.grenadeButton);
		play.until(() -> !screen.isDrawGrenade);
		assertEquals(terrorists, screen.enemy.size());
		for (DotKichNewEnemy enemy : screen.enemy)
			assertEquals(0, enemy.getHealth());
	}

	/** Keeps a finger on the actor until done holds or the seconds have passed, then lifts it. */
	private static void hold(DotKichNewPlay play, Actor actor, BooleanSupplier done, float seconds) {
		Vector2 point = DotKichNewPlay.view(actor);
		play.gl.touchDown(point.x, point.y);
		for (int frame = 0; frame < seconds / 0.016f && !done.getAsBoolean(); frame++)
			play.gl.frame();
		play.gl.touchUp(point.x, point.y);
		play.gl.frame();
	}

	/** Taps pause, waits for its menu to slide in, taps one of its lines. */
	private static void pauseAndTap(DotKichNewPlay play, DotKichNewGameScreen screen, Actor line) {
		play.tap(screen.pauseButton);
		assertEquals(GameState.PAUSE, screen.gameState);
		play.seconds(0.5f);
		play.tap(line);
	}

	/** Aims at the terrorist's head once the gun may fire again and the crosshair has closed, and shoots once. */
	private static void shootAtHead(DotKichNewPlay play, DotKichNewGameScreen screen, DotKichNewEnemy enemy) {
		play.seconds(DotKichNewGameScreen.FIRE_RATE);
		aimAtHead(play, screen, enemy);
		play.tap(screen.shootButton);
	}

	/** Aims at the terrorist's head and waits until the crosshair has closed. */
	private static void aimAtHead(DotKichNewPlay play, DotKichNewGameScreen screen, DotKichNewEnemy enemy) {
		Sprite sprite = enemy.getEnemySprite();
		// The picture is drawn scaled about its centre; both kinds of mission 1 have the head in
		// its upper middle.
		float width = sprite.getWidth() * sprite.getScaleX(), height = sprite.getHeight() * sprite.getScaleY();
		aimAt(play, screen, sprite.getX() + (sprite.getWidth() - width) / 2 + 0.4f * width,
				sprite.getY() + (sprite.getHeight() - height) / 2 + 0.86f * height);
		play.until(() -> screen.aimPoint.getSaiLech() < 1);
	}

	/** Drags on the view, step by step, until the crosshair's centre is on the world point x, y. */
	private static void aimAt(DotKichNewPlay play, DotKichNewGameScreen screen, float x, float y) {
		for (int i = 0; i < 30 && aim(screen).dst(x, y) > 2; i++) {
			Vector2 aim = aim(screen);
			// the camera (or, at the world's edge, the gun) moves ratio units per pixel dragged
			float dx = Math.max(-300, Math.min(300, Math.round((x - aim.x) / screen.ratioX)));
			float dy = Math.max(-300, Math.min(300, Math.round((y - aim.y) / screen.ratioY)));
			play.gl.drag(640, 360, 640 + dx, 360 - dy, 3);
		}
		assertTrue(aim(screen).dst(x, y) <= 2);
	}

	/** The world point the crosshair shoots at while it is closed. */
	private static Vector2 aim(DotKichNewGameScreen screen) {
		return new Vector2(screen.aimPoint.getX() + screen.aimPoint.getWidth() / 2,
				screen.aimPoint.getY() + screen.aimPoint.getHeight() / 2);
	}
}
