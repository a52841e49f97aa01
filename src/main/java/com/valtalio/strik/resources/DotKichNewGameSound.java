/*
 * Holds the game's music tracks and sound effects as static fields, loads them from internal asset
 * files and gates playback on a shared soundOn flag. load must run before any play or stop call,
 * since the fields stay null until then. It sets looping on the background tracks and finally
 * reads the saved on/off setting from DotKichNew.myHandler. soundOn and soundOff write that
 * setting back and update the flag, which playSound and playMusic check on each call. stopMusic
 * and stopSound halt the loaded tracks and effects they list.
 */
package com.valtalio.strik.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.valtalio.strik.DotKichNew;

public class DotKichNewGameSound {
	// khai báo các âm thanh
	public static Music music_wind;
	public static Sound sound_fireinthehole;
	public static Sound sound_mp5;
	public static Sound sound_m4a1;
	public static Sound sound_ak47;
	public static Sound sound_awp;
	public static Sound sound_ssg08;
	public static Sound hitEnemy, hitFemale;
	public static Music music_mainmenu, music_map, music_win, music_gameover, music_shop;
	public static Music music_heart_beat, music_rain;
	public static Sound sound_score, sound_die_female;
	public static Sound sound_xm1014;
	public static Sound sound_m4a4, sound_thongsosung, sound_click;
	public static Sound sound_diemale2, sound_headshot, sound_reload_xm,
	sound_getreward, sound_okletsgo, sound_alert, sound_gethit, sound_gunfar, sound_gunnear, sound_clickmap, sound_plantbomb, sound_defusebomb, sound_respawn,
	sound_bombclick, sound_bomexplore, sound_hostagerescused, sound_enemyfire, sound_pistol, sound_hienthongbao,
	sound_clicknut, sound_thunder, sound_banxuongdat1, sound_banxuongdat2, sound_banxuongdat3, sound_maybay, sound_maybay2, sound_trangbi, sound_muadan,
	sound_reload, sound_start, sound_text_typing;
	/**
	 * Within this class it is set from the saved setting at the end of load and changed by
	 * soundOn() and soundOff(); it reads true until load runs.
	 */
	public static boolean soundOn = true; // quản lý âm thanh trong game (bật / tắt)
	
	public static void load() {
		music_wind = loadMusic("sounds/music_wind.ogg");
		// Ambient, menu and shop tracks loop until stopped, while win and gameover are left
		// non-looping so they play once.
		music_wind.setLooping(true);
		music_map = loadMusic("sounds/map.mp3");
		music_map.setLooping(true);
		music_mainmenu = loadMusic("sounds/mainmenu.mp3");
		music_mainmenu.setLooping(true);
		music_shop = loadMusic("sounds/shop.mp3");
		music_shop.setLooping(true);
		music_rain = loadMusic("sounds/rain.ogg");
		music_rain.setLooping(true);
		music_win = loadMusic("sounds/win.mp3");
		music_gameover = loadMusic("sounds/gameover.mp3");
		music_heart_beat = loadMusic("sounds/heart_beat.ogg");
		music_heart_beat.setLooping(true);
		sound_fireinthehole = loadSound("sounds/fire_in_the_hole.ogg");
		sound_mp5 = loadSound("sounds/mp5.ogg");
		sound_m4a1 = loadSound("sounds/m4a1.ogg");
		sound_ak47 = loadSound("sounds/ak47.ogg");
		sound_awp = loadSound("sounds/awmp.ogg");
		sound_ssg08 = loadSound("sounds/ssg08.ogg");
		hitEnemy = loadSound("sounds/hit_enemy.ogg");
		hitFemale = loadSound("sounds/woman.ogg");
		sound_die_female = loadSound("sounds/sound_die_female.ogg");
		sound_xm1014 = loadSound("sounds/xm1014.ogg");
		sound_m4a4 = loadSound("sounds/m4a4.ogg");
		sound_thongsosung = loadSound("sounds/thongsosung.ogg");
		sound_diemale2 = loadSound("sounds/die_male2.ogg");
		sound_headshot = loadSound("sounds/headshot.ogg");
		sound_reload_xm = loadSound("sounds/napdan_xm1014.ogg");
		sound_gethit = loadSound("sounds/trungdan.ogg");
		sound_bomexplore = loadSound("sounds/grenade_explore.ogg");
		sound_enemyfire = loadSound("sounds/enemyshot.ogg");
		sound_pistol = loadSound("sounds/pistol.ogg");
		sound_hienthongbao = loadSound("sounds/hienrathongbao.ogg");
		sound_plantbomb = loadSound("sounds/bomb_planted.mp3");
		sound_defusebomb = loadSound("sounds/bomb_defused.mp3");
		sound_bombclick = loadSound("sounds/bombclick.ogg");
		sound_clickmap = loadSound("sounds/clickmap.ogg");
		sound_okletsgo = loadSound("sounds/okletsgo.ogg");
		sound_hostagerescused = loadSound("sounds/hostagerescused.ogg");
		sound_score = loadSound("sounds/countScore.ogg");
		sound_clicknut = loadSound("sounds/button_clicknut.ogg");
		sound_thunder = loadSound("sounds/sam.ogg");
		sound_maybay = loadSound("sounds/maybaybayqua1.ogg");
		sound_maybay2 = loadSound("sounds/maybaybayqua2.ogg");
		sound_alert = loadSound("sounds/alert.ogg");
		sound_trangbi = loadSound("sounds/button_trangbivukhi.ogg");
		sound_muadan = loadSound("sounds/button_muadan.ogg");
		sound_getreward = loadSound("sounds/getreward.ogg");
		sound_start = loadSound("sounds/gamestart.ogg");
		sound_reload = loadSound("sounds/reload.ogg");
		sound_gunfar = loadSound("sounds/gunsound_far.ogg");
		sound_gunnear = loadSound("sounds/gunsound_near.ogg");
		sound_text_typing = loadSound("sounds/text_typing.ogg");
		sound_respawn = loadSound("sounds/respawn.mp3");
		sound_banxuongdat1 = loadSound("sounds/banxuongdat1.ogg");
		sound_banxuongdat2 = loadSound("sounds/banxuongdat2.ogg");
		sound_banxuongdat3 = loadSound("sounds/banxuongdat3.ogg");
		
		
		// Read last, after all assets exist, so from the first play call on, playback follows the
		// stored preference.
		soundOn = DotKichNew.myHandler.musicOn();
	}

	public static Music loadMusic(String path) {
		// Music streams from the file rather than loading it whole, which suits long tracks;
		// Gdx.files.internal resolves the path inside the packaged assets.
		return Gdx.audio.newMusic(Gdx.files.internal(path));
	}

	public static Sound loadSound(String path) {
		// Sound decodes the whole file into memory, suiting short effects that may play
		// overlapping.
		return Gdx.audio.newSound(Gdx.files.internal(path));
	}

	public static void playSound(Sound sound) {
		// When sound is off the call is dropped, not queued, so turning sound back on later does
		// not replay it.
		if (soundOn) {
			sound.play();
		}
	}

	public static void playMusic(Music music) {
		// The same gate for music; a track already playing when sound is turned off keeps playing,
		// since soundOff does not stop it.
		if (soundOn) {
			music.play();
		}
	}


	public static void soundOn() {
		// Persists the preference first, then sets the flag that playSound and playMusic read.
		DotKichNew.myHandler.setMusicOn(true);
		soundOn = true;
	}

	public static void soundOff() {
		DotKichNew.myHandler.setMusicOn(false);
		soundOn = false;
	}
	
	public static void stopMusic() {
		// Stopping rewinds each track, so the next playMusic starts it from the beginning.
		music_wind.stop();
		music_map.stop();
		music_mainmenu.stop();
		music_shop.stop();
		music_rain.stop();
		music_win.stop();
		music_gameover.stop();
		music_heart_beat.stop();
	}
	
	public static void stopSound(){
		// Sound.stop with no id stops every instance of that effect that is currently playing.
		sound_fireinthehole.stop();
		sound_mp5.stop();
		sound_m4a1.stop();
		sound_ak47.stop();
		sound_awp.stop();
		sound_ssg08.stop();
		hitEnemy.stop();
		hitFemale.stop();
		sound_die_female.stop();
		sound_xm1014.stop();
		sound_m4a4.stop();
		sound_thongsosung.stop();
		sound_diemale2.stop();
		sound_headshot.stop();
		sound_reload_xm.stop();
		sound_gethit.stop();
		sound_bomexplore.stop();
		sound_enemyfire.stop();
		sound_pistol.stop();
		sound_hienthongbao.stop();
		sound_plantbomb.stop();
		sound_defusebomb.stop();
		sound_bombclick.stop();
		sound_clickmap.stop();
		sound_okletsgo.stop();
		sound_hostagerescused.stop();
		sound_score.stop();
		sound_clicknut.stop();
		sound_thunder.stop();
		sound_maybay.stop();
		sound_maybay2.stop();
		sound_alert.stop();
		sound_trangbi.stop();
		sound_muadan.stop();
		sound_getreward.stop();
		sound_start.stop();
		sound_reload.stop();
		sound_gunfar.stop();
		sound_gunnear.stop();
		sound_text_typing.stop();
		sound_respawn.stop();
	}

}
