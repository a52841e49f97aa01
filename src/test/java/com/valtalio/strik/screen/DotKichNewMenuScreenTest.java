package com.valtalio.strik.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVibrator;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.math.Vector2;
import com.valtalio.strik.DotKichNewPlay;
import com.valtalio.strik.MainActivity;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.resources.DotKichNewGameVibrate;
import com.valtalio.strik.statusgame.DotKichNewSetting;

/**
 * The menu's jobs through the running game: start playing, the settings panel, exit on BACK.
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewMenuScreenTest {

	/** The star plays its way out first, then the map shows. */
	@Test
	public void starOpensTheMap() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewMenuScreen menu = play.game.menuScreen;
		play.until(() -> menu.icon_start.getActions().size == 0);
		play.tap(menu.icon_start);
		assertTrue(play.showing(menu));
		assertTrue(menu.icon_start.getY() < 34);
		play.until(() -> play.showing(play.game.mapScreen));
	}

	/**
	 * Each change in the panel is saved at once and applied; a new start shows the saved values and follows the saved
	 * vibrate setting.
	 */
	@Test
	public void settingsAreSavedAndAppliedAfterANewStart() {
		// A new process: vibration off until the start loads the saved (default) setting. vibrate(100) is the call an
		// enemy's shot makes.
		DotKichNewGameVibrate.VIBRATE_ON = false;
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewMenuScreen menu = play.game.menuScreen;
		DotKichNewGameVibrate.vibrate(100);
		assertTrue(vibrator(play).isVibrating());

		play.tap(menu.playsetting);
		assertEquals(menu.STATE_MENU_SETTING, menu.state);
		play.tap(menu.bt_next_control);
		assertTrue(play.activity.getControlPos());
		assertTrue(DotKichNewGameSound.music_mainmenu.isPlaying());
		play.tap(menu.bt_back_music);
		assertFalse(play.activity.musicOn());
		assertFalse(DotKichNewGameSound.music_mainmenu.isPlaying());
		play.tap(menu.bt_next_vibrate);
		assertFalse(play.activity.getVibrate());
		Vector2 knob = DotKichNewPlay.view(menu.img_check);
		play.gl.drag(knob.x, knob.y, 711, knob.y, 3);
		int saved = play.activity.getSensivity();
		assertEquals((int) (DotKichNewSetting.sensitivity * 100), saved);
		play.tap(menu.bt_back_menu_setting);
		assertEquals(menu.STATE_MENU, menu.state);
		play.gl.destroy();

		// Static state outlives the activity here: put back what a start with the defaults leaves, so the new start
		// must load the saved values.
		DotKichNewSetting.state_handed = false;
		DotKichNewSetting.check_music = true;
		DotKichNewSetting.check_vibrate = true;
		DotKichNewSetting.sensitivity = 0.5f;
		DotKichNewGameVibrate.VIBRATE_ON = true;
		DotKichNewPlay again = DotKichNewPlay.toMenu();
		assertTrue(DotKichNewSetting.state_handed);
		assertFalse(DotKichNewSetting.check_music);
		assertFalse(DotKichNewSetting.check_vibrate);
		assertEquals(saved / 100f, DotKichNewSetting.sensitivity, 0.001f);
		assertFalse(DotKichNewGameSound.music_mainmenu.isPlaying());
		DotKichNewGameVibrate.vibrate(100);
		assertFalse(vibrator(again).isVibrating());
	}

	/**
	 * The panel opens with all four tabs: Credits shows the scrolling list, Share and Settings the controls again. After a
	 * visit to the map, BACK in the panel asks once to end the app.
	 */
	@Test
	public void settingsPanelTabsOpen() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewMenuScreen menu = play.game.menuScreen;
		DotKichNewHub.toMap(play);
		play.gl.key(KeyEvent.KEYCODE_BACK);
		play.tap(menu.playsetting);
		play.seconds(1.2f);
		play.tap(menu.bt_info);
		assertEquals(menu.STATE_INFO, menu.state_setting);
		assertTrue(menu.stage_setting.getActors().contains(menu.scroller, true));
		assertFalse(menu.stage_setting.getActors().contains(menu.group, true));
		play.tap(menu.bt_share);
		assertEquals(menu.STATE_SHARE, menu.state_setting);
		play.tap(menu.bt_setting);
		assertEquals(menu.STATE_SETTING, menu.state_setting);
		assertTrue(menu.stage_setting.getActors().contains(menu.group, true));
		play.tap(menu.bt_next_vibrate);
		assertFalse(play.activity.getVibrate());
		play.gl.key(KeyEvent.KEYCODE_BACK);
		assertEquals(1, exitRequests());
	}

	/** On a 960x540 surface a drag beside the knob moves it under the finger and saves the value it shows. */
	@Test
	public void dragBesideTheKnobOnAnotherSurfaceSize() {
		DotKichNewPlay play = DotKichNewPlay.start();
		// The GL thread reports the phone's surface: a view pixel is 4/3 camera units.
		play.gl.graphics.onSurfaceChanged((GL10) play.gl.gl, 960, 540);
		play.until(() -> play.game.menuScreen != null && play.showing(play.game.menuScreen));
		DotKichNewMenuScreen menu = play.game.menuScreen;
		play.tap(menu.playsetting);
		// Camera (822, 400), above the knob, to (700, 400).
		play.gl.drag(616.5f, 240, 525, 240, 3);
		assertEquals(700, menu.x_bi, 1);
		assertEquals(27, play.activity.getSensivity());
	}

	/** BACK on the menu asks MainActivity once to end the app, also when the menu shows again after the map. */
	@Test
	public void backEndsTheApp() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewHub.toMap(play);
		play.gl.key(KeyEvent.KEYCODE_BACK);
		play.gl.key(KeyEvent.KEYCODE_BACK);
		assertEquals(1, exitRequests());
		play.seconds(0.1f);
		assertTrue(play.activity.isFinishing());
	}

	/** The exit requests the game has sent MainActivity that its UI thread has not handled yet, as its looper lists them. */
	private static int exitRequests() {
		String request = " what=" + MainActivity.SHOW_EXIT_DIALOG + " target=" + MainActivity.dialogHandler.getClass().getName();
		int[] count = { 0 };
		Looper.getMainLooper().dump(line -> count[0] += line.contains(request) ? 1 : 0, "");
		return count[0];
	}

	/** The phone's vibrator as Robolectric keeps it. */
	private static ShadowVibrator vibrator(DotKichNewPlay play) {
		return Shadows.shadowOf((Vibrator) play.activity.getSystemService(Context.VIBRATOR_SERVICE));
	}
}
