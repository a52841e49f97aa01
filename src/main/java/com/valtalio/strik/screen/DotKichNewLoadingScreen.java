/*
 * Shows a progress screen while the asset manager loads either the menu assets or one mission's
 * assets, then builds the next screen and switches to it. The constructor loads this screen's own
 * atlas and fonts synchronously. show queues the rest according to game.resquestMission. Each
 * render call then advances the manager by one step and draws a bar whose fill eases toward the
 * reported progress. When loading is done and the bar has nearly caught up, the following frame
 * creates the menu screens or the game screen, and the static flags record which optional assets
 * were queued.
 */
package com.valtalio.strik.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.Dotkichdata;
import com.valtalio.strik.data.DotKichNewHint;
import com.valtalio.strik.data.DotKichNewMissionObjective;
import com.valtalio.strik.resources.DotKichNewGameSound;
import com.valtalio.strik.screen.DotKichNewMapScreen.MAP_NAME;
import com.valtalio.strik.screen.DotKichNewShopScreen.GUN;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

public class DotKichNewLoadingScreen extends DotKichNewAbstractScreen {

	TextureAtlas loadingAtlas;
	BitmapFont font, tipFont;
	TextureRegion bg1, bg2, bulletBg;
	Sprite bulletBar, whiteLight;
	/**
	 * startX is the bar's x at show time and barTravel is how far it moves at full progress (400
	 * units). percent is the shown progress in 0..1, which trails the manager's real progress.
	 */
	private float startX, barTravel, percent;
	String hint;
	/**
	 * Static, so their values outlast this screen instance; show rewrites them on every call.
	 */
	public static boolean isLoadHostage, isLoadBomb, hasHelicopter, hasRunningMan;
	/**
	 * Set in the frame that sees loading finished; the switch itself happens at the start of the
	 * next render call.
	 */
	boolean nextScreen;

	public DotKichNewLoadingScreen(DotKichNew game) {
		super(game);

		// Both flags are cleared here, and render sets check_vip again on its first switch. Unless
		// check_vip is cleared again, this screen therefore calls show_full at most once after
		// construction.
		Dotkichdata.check_ads = false;
		Dotkichdata.check_vip = false;
		DotKichNew.myHandler.request_full();

		game.asset.load("img/loading/loading.atlas", TextureAtlas.class);
		game.asset.load("fonts/gothic.fnt", BitmapFont.class);
		game.asset.load("fonts/csfont.fnt", BitmapFont.class);
		// finishLoading blocks until everything queued so far is loaded, so the atlas and fonts
		// below can be fetched and drawn from the first frame. Anything else already in the queue
		// is loaded by this call too.
		game.asset.finishLoading();

		loadingAtlas = game.asset.get("img/loading/loading.atlas");
		font = game.asset.get("fonts/gothic.fnt");
		tipFont = game.asset.get("fonts/csfont.fnt");

		bg1 = loadingAtlas.findRegion("loadingBg1");
		bg2 = loadingAtlas.findRegion("loadingBg2");
		bulletBg = loadingAtlas.findRegion("bulletBg");
		hint = DotKichNewHint.getHint();
		
		whiteLight = new Sprite(loadingAtlas.findRegion("whiteLight"));
		bulletBar = new Sprite(loadingAtlas.findRegion("bulletBar"));

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// The flag is cleared before switching so the switch code runs once per finished load.
		if (nextScreen) {
			nextScreen = false;

			if(!Dotkichdata.check_vip) {
				if (!Dotkichdata.check_ads)
					DotKichNew.myHandler.show_full();
				Dotkichdata.check_vip = true;
			}

			// Mission 0 takes the menu path, where the menu, achievement, map and shop screens are
			// all created anew from the assets queued in show. Any other value builds a fresh game
			// screen.
			if (game.resquestMission == 0) {
				game.menuScreen = new DotKichNewMenuScreen(game);
				game.achievementScreen = new DotKichNewAchievementScreen(game);
				game.mapScreen = new DotKichNewMapScreen(game);
				game.shopScreen = new DotKichNewShopScreen(game);
				game.setScreen(game.menuScreen);
			} else {
				game.gameScreen = new DotKichNewGameScreen(game);
				game.setScreen(game.gameScreen);
			}
		}
		spriteBatch.begin();
		spriteBatch.draw(bulletBg, 428, 286);

		// Interpolation.linear.apply(a, b, 0.1) gives a + (b - a) * 0.1, so percent closes a tenth
		// of the remaining gap each frame. With progress at 1 it goes 0, 0.1, 0.19, 0.271 and
		// needs 34 frames to pass 0.97. The easing is per frame, not per second, so it finishes
		// sooner at higher frame rates.
		percent = Interpolation.linear.apply(percent, game.asset.getProgress(), 0.1f);
		DotKichNewMyLibgdxUtil.log("asset ", game.asset.getProgress() + "");
		// The bar slides right from startX by up to barTravel. At percent 0.5 it sits at 42 + 400
		// * 0.5 = 242.
		bulletBar.setPosition(startX + barTravel * percent, 323);
		bulletBar.draw(spriteBatch);
		// The light moves 10 units a frame from x 198. After 58 steps it reaches 778, which is
		// past 776, and the next frame puts it back at 198, giving a 59-frame cycle.
		if (whiteLight.getX() <= 776) {
			whiteLight.translateX(10);
		} else
			whiteLight.setPosition(198, 276);
		whiteLight.draw(spriteBatch);
		// The backgrounds are drawn after the bar and light, so they lie over them where they
		// overlap. The two halves meet at x 640.
		spriteBatch.draw(bg1, 0, 0);
		spriteBatch.draw(bg2, 640, 0);

		// Each update call advances the queued loading by one step. Without it getProgress would
		// not change and the screen would never move on.
		game.asset.update();
		// Both conditions are needed, because progress alone would switch before the bar visibly
		// fills. The manager reports exactly 1 once nothing is left to load, which is what makes
		// the exact comparison work.
		if (game.asset.getProgress() == 1 && percent >= 0.97f) {
			nextScreen = true;
		}
		// Shown as a whole percent, truncated, so progress 0.456 prints 45 %.
		font.draw(spriteBatch, (int) (game.asset.getProgress() * 100) + " %", 760, 395);

		spriteBatch.end();
	}

	@Override
	public void show() {
		super.show();
		// Cleared so a screen shown again does not switch away on its first frame.
		nextScreen = false;

		// Both are set true on every show, so the checks below queue the helicopter and
		// running-man atlases each time.
		hasHelicopter = true;
		hasRunningMan = true;

		// Resets the bar and the light. startX is read from the bar after this move, so it is
		// always 42.
		bulletBar.setPosition(42, 323);
		whiteLight.setPosition(198, 276);
		startX = bulletBar.getX();
		barTravel = 400;
		percent = 0;

		// A value of zero or below queues the menu, shop, map and achievement assets plus the
		// sounds. A value above zero queues the assets of that mission.
		if (game.resquestMission <= 0) {
			game.asset.load("fonts/shopfont.fnt", BitmapFont.class);

			game.asset.load("img/shop/shop.atlas", TextureAtlas.class);
			game.asset.load("img/shop/shop.json", Skin.class);
			game.asset.load("img/menu/menu.atlas", TextureAtlas.class);
			game.asset.load("img/menu/menu.json", Skin.class);
			game.asset.load("img/map/map.atlas", TextureAtlas.class);
			game.asset.load("img/map/map.json", Skin.class);
			game.asset.load("img/achievement/achievement.atlas", TextureAtlas.class);
			game.asset.load("img/achievement/achievement.json", Skin.class);
			game.asset.load("img/shop/info.atlas", TextureAtlas.class);
			game.asset.load("img/shop/info.json", Skin.class);
			if (hasRunningMan)
				game.asset.load("img/runman/runman.atlas", TextureAtlas.class);
			DotKichNewGameSound.load();

		} else {
			// For these mission numbers the bomb and hostage assets are also queued. isLoadBomb
			// and isLoadHostage are cleared first, so they tell only of the mission being loaded.
			isLoadBomb = isLoadHostage = false;
			if (game.resquestMission == 11 || game.resquestMission == 24 || game.resquestMission == 27 || game.resquestMission == 37
					|| game.resquestMission == 44 || game.resquestMission == 47 || game.resquestMission == 57
					|| game.resquestMission == 64 || game.resquestMission == 67 || game.resquestMission == 77
					|| game.resquestMission == 7 || game.resquestMission == 10 || game.resquestMission == 19
					|| game.resquestMission == 34 || game.resquestMission == 39 || game.resquestMission == 54
					|| game.resquestMission == 59 || game.resquestMission == 74 || game.resquestMission == 79) {
				game.asset.load("img/bom/bom.atlas", TextureAtlas.class);
				game.asset.load("img/bom/bom.json", Skin.class);
				game.asset.load("img/hostage/hostage.atlas", TextureAtlas.class);
				isLoadBomb = true;
				isLoadHostage = true;
			}

			game.asset.load("img/finish/finish.atlas", TextureAtlas.class);
			game.asset.load("img/misc.atlas", TextureAtlas.class);
			game.asset.load("img/gun/gun.atlas", TextureAtlas.class);
			game.asset.load("img/explore/explore.atlas", TextureAtlas.class);
			game.asset.load("img/explore/explore2.atlas", TextureAtlas.class);
			game.asset.load("fonts/digital.fnt", BitmapFont.class);
			game.asset.load("fonts/bom.fnt", BitmapFont.class);
			game.asset.load("img/enemy/tr1.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr1b.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr1c.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr1d.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr2.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr3.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr3b.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr4.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr4b.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr4c.atlas", TextureAtlas.class);
			game.asset.load("img/enemy/tr4d.atlas", TextureAtlas.class);

			game.asset.load("img/blood/blood.atlas", TextureAtlas.class);
			// The aim46 atlas is queued only when the shop's current gun is AWMP or SSG08.
			if (DotKichNewShopScreen.gun.equals(GUN.AWMP) || DotKichNewShopScreen.gun.equals(GUN.SSG08))
				game.asset.load("img/aim46/aim46.atlas", TextureAtlas.class);
			if (hasHelicopter)
				game.asset.load("img/helicopter/hl.atlas", TextureAtlas.class);
			if (hasRunningMan)
				game.asset.load("img/runman/runman.atlas", TextureAtlas.class);
			// One map atlas is queued per map name, and a name outside these eight queues no map
			// atlas.
			MAP_NAME mapname = DotKichNewMissionObjective.getMapName(game.resquestMission);
			if (mapname.equals(MAP_NAME.Alexandra1))
				game.asset.load("img/alexandra1/map_alexandra1.atlas", TextureAtlas.class);
			else if (mapname.equals(MAP_NAME.Alexandra2))
				game.asset.load("img/alexandra2/map_alexandra2.atlas", TextureAtlas.class);
			else if (mapname.equals(MAP_NAME.Aztec1))
				game.asset.load("img/aztec1/map_aztec1.atlas", TextureAtlas.class);
			else if (mapname.equals(MAP_NAME.Aztec2))
				game.asset.load("img/aztec2/map_aztec2.atlas", TextureAtlas.class);
			else if (mapname.equals(MAP_NAME.Compound1))
				game.asset.load("img/compound1/map_compound1.atlas", TextureAtlas.class);
			else if (mapname.equals(MAP_NAME.Compound2))
				game.asset.load("img/compound2/map_compound2.atlas", TextureAtlas.class);
			else if (mapname.equals(MAP_NAME.Minaret1))
				game.asset.load("img/minaret1/map_minaret1.atlas", TextureAtlas.class);
			else if (mapname.equals(MAP_NAME.Minaret2))
				game.asset.load("img/minaret2/map_minaret2.atlas", TextureAtlas.class);
		}
	}

	/**
	 * Unloads the listed mission assets that the manager currently holds. Each name is checked
	 * first because AssetManager.unload throws for a name that is not loaded, and contains with
	 * false compares by equals rather than identity. When none of them is loaded the call does
	 * nothing.
	 */
	public void unloadGameScreenData() {
		if (game.asset.getAssetNames().contains("img/misc.atlas", false))
			game.asset.unload("img/misc.atlas");
		if (game.asset.getAssetNames().contains("img/gun/gun.atlas", false))
			game.asset.unload("img/gun/gun.atlas");
		if (game.asset.getAssetNames().contains("img/explore/explore.atlas", false))
			game.asset.unload("img/explore/explore.atlas");
		if (game.asset.getAssetNames().contains("img/explore/explore2.atlas", false))
			game.asset.unload("img/explore/explore2.atlas");
		if (game.asset.getAssetNames().contains("fonts/bom.fnt", false))
			game.asset.unload("fonts/bom.fnt");
		if (game.asset.getAssetNames().contains("img/enemy/tr1.atlas", false))
			game.asset.unload("img/enemy/tr1.atlas");
		if (game.asset.getAssetNames().contains("img/enemy/tr1b.atlas", false))
			game.asset.unload("img/enemy/tr1b.atlas");
		if (game.asset.getAssetNames().contains("img/enemy/tr2.atlas", false))
			game.asset.unload("img/enemy/tr2.atlas");
		if (game.asset.getAssetNames().contains("img/enemy/tr3.atlas", false))
			game.asset.unload("img/enemy/tr3.atlas");
		if (game.asset.getAssetNames().contains("img/enemy/tr3b.atlas", false))
			game.asset.unload("img/enemy/tr3b.atlas");
		if (game.asset.getAssetNames().contains("img/enemy/tr4.atlas", false))
			game.asset.unload("img/enemy/tr4.atlas");
		if (game.asset.getAssetNames().contains("img/enemy/tr4b.atlas", false))
			game.asset.unload("img/enemy/tr4b.atlas");

		if (game.asset.getAssetNames().contains("img/alexandra1/map_alexandra1.atlas", false))
			game.asset.unload("img/alexandra1/map_alexandra1.atlas");
		if (game.asset.getAssetNames().contains("img/alexandra2/map_alexandra2.atlas", false))
			game.asset.unload("img/alexandra2/map_alexandra2.atlas");
		if (game.asset.getAssetNames().contains("img/aztec1/map_aztec1.atlas", false))
			game.asset.unload("img/aztec1/map_aztec1.atlas");
		if (game.asset.getAssetNames().contains("img/aztec2/map_aztec2.atlas", false))
			game.asset.unload("img/aztec2/map_aztec2.atlas");
		if (game.asset.getAssetNames().contains("img/compound1/map_compound1.atlas", false))
			game.asset.unload("img/compound1/map_compound1.atlas");
		if (game.asset.getAssetNames().contains("img/compound2/map_compound2.atlas", false))
			game.asset.unload("img/compound2/map_compound2.atlas");
		if (game.asset.getAssetNames().contains("img/minaret1/map_minaret1.atlas", false))
			game.asset.unload("img/minaret1/map_minaret1.atlas");
		if (game.asset.getAssetNames().contains("img/minaret2/map_minaret2.atlas", false))
			game.asset.unload("img/minaret2/map_minaret2.atlas");
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	/**
	 * Empty, so assets loaded here stay in the manager after the switch for the next screen to
	 * fetch.
	 */
	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Every input handler here returns false, so this screen, the last processor in the
	 * multiplexer, never consumes an event.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public void loadTextures() {

	}

}
