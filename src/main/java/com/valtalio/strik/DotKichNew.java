package com.valtalio.strik;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.valtalio.strik.resources.DotKichNewGameVibrate;
import com.valtalio.strik.screen.DotKichNewAchievementScreen;
import com.valtalio.strik.screen.DotKichNewLoadingScreen;
import com.valtalio.strik.screen.DotKichNewGameScreen;
import com.valtalio.strik.screen.DotKichNewMapScreen;
import com.valtalio.strik.screen.DotKichNewMenuScreen;
import com.valtalio.strik.screen.DotKichNewShopScreen;

/**
 * The game: keeps the platform handler, the asset manager and the screens, and starts on the
 * loading screen, which builds the other screens once the menu assets are in.
 */
public class DotKichNew extends Game {
	/** Every saved value, ad and dialog goes through here; static so code without the game reaches it. */
	public static DotKichNewIRequestHandler myHandler;
	/**
	 * Exp needed for each level: level n runs from exp_table[n-1] up to exp_table[n], level 0 from
	 * 0 to exp_table[0]. The last value is out of reach, so level 13 is the highest.
	 */
	public static int[] exp_table = { 200, 500, 1000, 2000, 3500, 5500, 8000, 11000, 15000, 20000, 27000, 36000,
			50000, 99999999 };
	/** Groups the thousands of money amounts and prices. */
	public static NumberFormat MONEY_FORMAT = new DecimalFormat("#,##0");

	public AssetManager asset;
	/** The mission the map asked for; 0 until then, which makes the loading screen load the menu. */
	public int resquestMission;
	/** Opens the credits tab the next time the menu shows. */
	public boolean showInfo;

	public DotKichNewLoadingScreen loadingScreen;
	public DotKichNewMenuScreen menuScreen;
	public DotKichNewMapScreen mapScreen;
	public DotKichNewShopScreen shopScreen;
	public DotKichNewAchievementScreen achievementScreen;
	public DotKichNewGameScreen gameScreen;

	/** Runs before there is a GL context, so it only keeps the handler. */
	public DotKichNew(DotKichNewIRequestHandler handler) {
		myHandler = handler;
	}

	@Override
	public void create() {
		asset = new AssetManager();
		DotKichNewGameVibrate.VIBRATE_ON = myHandler.getVibrate();
		loadingScreen = new DotKichNewLoadingScreen(this);
		setScreen(loadingScreen);
	}

	@Override
	public void dispose() {
		super.dispose();
		asset.dispose();
	}
}
