package com.valtalio.strik.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.DotKichNewPlay;
import com.valtalio.strik.MainActivity;
import com.valtalio.strik.data.DotKichNewMap;
import com.valtalio.strik.host.DotKichNewGLThread;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

/**
 * The map: picking a mission and starting it, the moves between the hub screens, and the profile
 * overlay, all by taps and keys through the running game.
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewMapScreenTest {

	/**
	 * Taps the menu's star once it has bounced in, and waits until the map shows with its markers
	 * grown.
	 */
	private static DotKichNewMapScreen toMap(DotKichNewPlay play) {
		DotKichNewHub.toMap(play);
		play.seconds(2.1f);
		return play.game.mapScreen;
	}

	/** Taps the centre of the 99x99 marker spot that DotKichNewMap.map_icon gives a map. */
	private static void tapMarker(DotKichNewPlay play, int map) {
		int[] pos = DotKichNewMap.map_icon[map];
		play.gl.tap(pos[0] + 49.5f, DotKichNewGLThread.HEIGHT - pos[1] - 49.5f);
	}

	/**
	 * A new save offers mission 1 only: the spot of mission 2's map (Alexandra2) holds no marker;
	 * mission 1's marker opens the detail panel, btx closes it, and btaccept loads mission 1's
	 * game screen on Alexandra1 with that map's atlas.
	 */
	@Test
	public void acceptingMissionOneStartsItOnItsMap() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewMapScreen map = toMap(play);

		tapMarker(play, 1);
		assertEquals(0, DotKichNewMapScreen.state);
		assertSame(map.input, Gdx.input.getInputProcessor());

		tapMarker(play, 0);
		assertEquals(1, DotKichNewMapScreen.state);
		assertEquals(1, DotKichNewMapScreen.clickedMission);
		assertSame(DotKichNewMapScreen.stage_chitiet, Gdx.input.getInputProcessor());
		play.seconds(0.1f);
		assertTrue(map.bt_accept.isVisible());

		play.tap(map.bt_x);
		assertEquals(0, DotKichNewMapScreen.state);
		assertSame(map.input, Gdx.input.getInputProcessor());

		tapMarker(play, 0);
		play.seconds(0.1f);
		play.tap(map.bt_accept);
		play.until(() -> play.game.gameScreen != null && play.showing(play.game.gameScreen));
		assertEquals(1, play.game.resquestMission);
		assertEquals(DotKichNewMapScreen.MAP_NAME.Alexandra1, play.game.gameScreen.currentMap);
		assertTrue(play.game.asset.isLoaded("img/alexandra1/map_alexandra1.atlas"));
	}

	/**
	 * Every hub button and BACK lands on the screen it names: map → shop → map → achievements →
	 * map → menu; map → achievements → menu; shop → achievements → menu; shop → menu.
	 */
	@Test
	public void hubButtonsAndBackLandOnTheirScreens() {
		// Today's gift already taken, so the shop opens without the gift panel over it.
		DotKichNewPlay.save().setCheckRewardDay(true);
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewMapScreen map = toMap(play);
		DotKichNewShopScreen shop = play.game.shopScreen;
		DotKichNewAchievementScreen achievement = play.game.achievementScreen;

		play.tap(map.bt_shop);
		assertTrue(play.showing(shop));
		play.seconds(1);
		play.tap(shop.bt_mission);
		assertTrue(play.showing(map));
		play.seconds(1);
		play.tap(map.bt_achievement);
		assertTrue(play.showing(achievement));
		// The reward list slides up over btback before it settles.
		play.until(() -> achievement.scroller.getActions().size == 0);
		play.tap(achievement.bt_back);
		assertTrue(play.showing(map));
		play.gl.key(KeyEvent.KEYCODE_BACK);
		assertTrue(play.showing(play.game.menuScreen));

		toMap(play);
		play.tap(map.bt_achievement);
		assertTrue(play.showing(achievement));
		play.gl.key(KeyEvent.KEYCODE_BACK);
		assertTrue(play.showing(play.game.menuScreen));

		toMap(play);
		play.tap(map.bt_shop);
		play.seconds(1);
		play.tap(shop.bt_achievement);
		assertTrue(play.showing(achievement));
		play.gl.key(KeyEvent.KEYCODE_BACK);
		assertTrue(play.showing(play.game.menuScreen));

		toMap(play);
		play.tap(map.bt_shop);
		play.seconds(1);
		play.gl.key(KeyEvent.KEYCODE_BACK);
		assertTrue(play.showing(play.game.menuScreen));
	}

	/**
	 * A later save (missions 5, 6, 7 offered, exp 6000): their maps Alexandra1, Alexandra2 and
	 * Aztec1 show them, 7 (rescue) through its centre icon. btbatdau on the map and on the shop
	 * opens the profile with the rank of the saved exp (level 6, Major, +2 damage, +20 health, +5%
	 * money) and btxx closes it. Back on the map, exp past the table gives the top rank, and two
	 * missions on one map show the higher one.
	 */
	@Test
	public void mapMarkersAndProfileFollowTheSave() {
		MainActivity save = DotKichNewPlay.save();
		save.setAVMission1(5);
		save.setAVMission2(6);
		save.setAVMission3(7);
		save.setExp(6000);
		save.setCheckRewardDay(true);
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewMapScreen map = toMap(play);

		tapMarker(play, 0);
		assertEquals(5, DotKichNewMapScreen.clickedMission);
		play.seconds(0.1f);
		play.tap(map.bt_x);
		tapMarker(play, 1);
		assertEquals(6, DotKichNewMapScreen.clickedMission);
		play.seconds(0.1f);
		play.tap(map.bt_x);
		tapMarker(play, 2);
		assertEquals(7, DotKichNewMapScreen.clickedMission);
		play.seconds(0.1f);
		play.tap(map.bt_x);

		play.tap(map.batdau);
		assertEquals(1, map.state_info);
		assertSame(DotKichNewMapScreen.stage2, Gdx.input.getInputProcessor());
		assertEquals(6000, DotKichNewPlayerInfo.exp);
		assertEquals(6, DotKichNewPlayerInfo.level);
		assertEquals("Major", DotKichNewPlayerInfo.mRank);
		assertEquals(2, DotKichNewPlayerInfo.bonusDmg);
		assertEquals(20, DotKichNewPlayerInfo.bonusHealth);
		assertEquals(5, DotKichNewPlayerInfo.bonusMoney);
		play.seconds(0.1f);
		play.tap(map.bt_x_info);
		assertEquals(0, map.state_info);
		assertSame(map.input, Gdx.input.getInputProcessor());

		play.tap(map.bt_shop);
		DotKichNewShopScreen shop = play.game.shopScreen;
		play.seconds(1);
		play.tap(shop.batdau);
		assertEquals(DotKichNewShopScreen.Shop_state.INFO, shop.Shop_state_2);
		assertSame(shop.stage2, Gdx.input.getInputProcessor());
		assertEquals("Major", DotKichNewPlayerInfo.mRank);
		play.seconds(0.1f);
		play.tap(shop.bt_x_info);
		assertEquals(DotKichNewShopScreen.Shop_state.SHOP, shop.Shop_state_2);
		assertSame(shop.input, Gdx.input.getInputProcessor());

		// Exp at the table's last value is past every bracket: the top rank. The second and third
		// slots are done (0, which falls on Aztec1's spot) while mission 50 on Aztec1 is left: the
		// map still offers it.
		play.activity.setExp(DotKichNew.exp_table[DotKichNew.exp_table.length - 1]);
		play.activity.setAVMission1(50);
		play.activity.setAVMission2(0);
		play.activity.setAVMission3(0);
		play.tap(shop.bt_mission);
		assertEquals(13, DotKichNewPlayerInfo.level);
		assertEquals("GoT.Army", DotKichNewPlayerInfo.mRank);
		play.seconds(2.1f);
		tapMarker(play, 2);
		assertEquals(50, DotKichNewMapScreen.clickedMission);
	}
}
