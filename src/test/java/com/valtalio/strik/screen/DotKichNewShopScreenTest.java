package com.valtalio.strik.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.os.SystemClock;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.valtalio.strik.DotKichNewPlay;
import com.valtalio.strik.MainActivity;
import com.valtalio.strik.screen.DotKichNewShopScreen.GUN;
import com.valtalio.strik.statusgame.DotKichNewPlayerInfo;

/**
 * The shop's jobs through the running game: buying guns with gold or USD, equipping them, buying
 * ammo, grenades, armor and boosts, and the daily gift.
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewShopScreenTest {
	/** A day since the epoch; the saves and the game run at its noon on Robolectric's clock. */
	static final long DAY = 19675;

	/** A save made at noon of DAY. */
	static MainActivity save() {
		SystemClock.setCurrentTimeMillis(DAY * 86400000L + 43200000L);
		return DotKichNewPlay.save();
	}

	/** A save whose daily gift was taken today, so the shop opens without the gift overlay. */
	static MainActivity giftTakenSave() {
		MainActivity save = save();
		save.setCheckWrite(true);
		save.setTimeGift(String.valueOf(DAY));
		save.setCheckRewardDay(true);
		return save;
	}

	/** Starts the game and goes menu star → map → shop, then waits until the list has slid in. */
	static DotKichNewPlay toShop() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewHub.toMap(play);
		play.tap(play.game.mapScreen.bt_shop);
		play.until(() -> play.showing(play.game.shopScreen));
		play.seconds(1);
		return play;
	}

	/** Drags the shop list slowly (no fling) until the item shows whole in it, then taps the item. */
	static void select(DotKichNewPlay play, Button item) {
		DotKichNewShopScreen shop = play.game.shopScreen;
		for (int drag = 0; drag < 4; drag++) {
			float y = item.localToAscendantCoordinates(shop.scroller, new Vector2()).y;
			// Above 0 the list must move up: the finger moves up, and the view's y falls.
			float shift = y < 0 ? -y : Math.min(0, shop.scroller.getHeight() - item.getHeight() - y);
			shift = Math.max(-300, Math.min(300, shift));
			if (shift == 0)
				break;
			play.gl.touchDown(150, 360);
			play.gl.frame();
			for (int i = 1; i <= 20; i++) {
				play.gl.touchMove(150, 360 - shift * i / 20);
				play.gl.frame();
			}
			// Held still before lifting, so the list stops where the finger left it.
			play.seconds(0.3f);
			play.gl.touchUp(150, 360 - shift);
			play.seconds(1);
		}
		play.tap(item);
	}

	/** Gold buys the selected unowned gun and hides its lock; too little gold buys nothing. */
	@Test
	public void goldBuysAGunOnlyWithEnoughGold() {
		save().setGold(30);
		DotKichNewPlay play = toShop();
		DotKichNewShopScreen shop = play.game.shopScreen;
		// The first visit of the day shows the gift overlay; its close button hands input back.
		assertFalse(DotKichNewShopScreen.check_present);
		play.tap(shop.bt_x_qua);
		assertTrue(DotKichNewShopScreen.check_present);

		select(play, shop.bt_sung1);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(27, play.activity.getGold());
		assertTrue(play.activity.hasMp5());
		assertFalse(shop.lock1.isVisible());
		// The SSG08 takes the 20 gold its panel shows.
		select(play, shop.bt_sung7);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(7, play.activity.getGold());
		assertTrue(play.activity.hasSSG08());

		select(play, shop.bt_sung4);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(7, play.activity.getGold());
		assertFalse(play.activity.hasAK47());
		assertTrue(shop.lock4.isVisible());
		play.gl.destroy();
	}

	/** The exchange panel trades gold for USD while the gold lasts; its close button hands input back. */
	@Test
	public void goldIsExchangedForUsd() {
		giftTakenSave().setGold(20);
		DotKichNewPlay play = toShop();
		DotKichNewShopScreen shop = play.game.shopScreen;

		play.tap(shop.bt_doitien);
		assertSame(DotKichNewShopScreen.Shop_state.DOITIEN, shop.Shop_state_2);
		play.seconds(0.5f);
		play.tap(shop.bt_exchange3);
		assertEquals(5, play.activity.getGold());
		assertEquals(3000 + 30000, play.activity.getUSD());
		play.tap(shop.bt_exchange3);
		assertEquals(5, play.activity.getGold());
		assertEquals(3000 + 30000, play.activity.getUSD());

		play.tap(shop.bt_xdoitien);
		play.seconds(0.5f);
		assertSame(DotKichNewShopScreen.Shop_state.SHOP, shop.Shop_state_2);
		play.tap(shop.bt_mission);
		play.until(() -> play.showing(play.game.mapScreen));
		play.gl.destroy();
	}

	/** The USD button buys a gun once the saved progress passed its mission, and is absent before. */
	@Test
	public void usdBuysAGunOnceItsMissionIsReached() {
		MainActivity save = giftTakenSave();
		save.setUSD(38000);
		save.setAVMission1(6);
		DotKichNewPlay play = toShop();
		DotKichNewShopScreen shop = play.game.shopScreen;

		select(play, shop.bt_sung1);
		play.tap(shop.bt_buy_gun_usd);
		assertEquals(28000, play.activity.getUSD());
		assertTrue(play.activity.hasMp5());
		assertFalse(shop.lock1.isVisible());

		// The M4A1 opens past mission 10: no USD button, though the USD would do.
		select(play, shop.bt_sung2);
		assertFalse(shop.bt_buy_gun_usd.isVisible());
		play.tap(shop.bt_buy_gun_usd);
		assertEquals(28000, play.activity.getUSD());
		assertFalse(play.activity.hasM4A1());
		play.gl.destroy();
	}

	/** On an owned gun the gold button equips and unequips it, the USD button adds a clip until full. */
	@Test
	public void anOwnedGunIsEquippedUnequippedAndRefilledUntilFull() {
		MainActivity save = giftTakenSave();
		save.buyMp5();
		save.setUSD(1000);
		save.setMp5Ammo(900);
		DotKichNewPlay play = toShop();
		DotKichNewShopScreen shop = play.game.shopScreen;

		select(play, shop.bt_sung1);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(1, play.activity.getEquipedGun());
		assertSame(GUN.MP5, DotKichNewShopScreen.gun);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(0, play.activity.getEquipedGun());
		assertSame(GUN.PISTOL, DotKichNewShopScreen.gun);

		play.tap(shop.bt_buy_gun_usd);
		assertEquals(950, play.activity.getUSD());
		assertEquals(930, play.activity.getMp5Ammo());
		play.tap(shop.bt_buy_gun_usd);
		play.gl.frame();
		assertEquals("Your ammo is full.", ShadowToast.getTextOfLatestToast());
		assertEquals(950, play.activity.getUSD());
		assertEquals(930, play.activity.getMp5Ammo());
		play.gl.destroy();
	}

	/**
	 * A grenade, armor, super armor, a damage and a health boost each take their price and are
	 * saved; the next mission starts with them and with the equipped gun.
	 */
	@Test
	public void itemsBoughtInTheShopReachTheNextMission() {
		MainActivity save = giftTakenSave();
		save.buyMp5();
		save.setGold(15);
		save.setUSD(10000);
		save.setAVMission1(13);
		save.setAVMission2(14);
		save.setAVMission3(15);
		DotKichNewPlay play = toShop();
		DotKichNewShopScreen shop = play.game.shopScreen;
		int bonusDmg = DotKichNewPlayerInfo.bonusDmg, bonusHealth = DotKichNewPlayerInfo.bonusHealth;

		select(play, shop.bt_sung1);
		play.tap(shop.bt_buy_gun_gold);
		select(play, shop.bt_luudan);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(13, play.activity.getGold());
		assertEquals(4, play.activity.getGrenade());
		assertEquals(1, play.activity.getGrenadeTotal());
		select(play, shop.bt_giap);
		play.tap(shop.bt_buy_gun_usd);
		assertEquals(0, play.activity.getUSD());
		assertEquals(1, play.activity.getARMOR());
		select(play, shop.bt_giap2);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(4, play.activity.getGold());
		assertEquals(1, play.activity.getSUPERARMOR());
		select(play, shop.bt_kimtiem);
		play.tap(shop.bt_buy_gun_gold);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(1, play.activity.getGold());
		assertEquals(2, play.activity.getDAMAGEBOOST());
		// The profile shows the damage bonus the mission gives.
		assertEquals(bonusDmg + 2, DotKichNewPlayerInfo.bonusDmg);
		select(play, shop.bt_kimtiem2);
		play.tap(shop.bt_buy_gun_gold);
		assertEquals(0, play.activity.getGold());
		assertEquals(1, play.activity.getHEALTHBOOST());

		play.tap(shop.bt_mission);
		play.until(() -> play.showing(play.game.mapScreen));
		play.seconds(2);
		play.tap(missionMarker(play.game.mapScreen.mission[0]));
		play.seconds(1);
		play.tap(play.game.mapScreen.bt_accept);
		play.until(() -> play.game.gameScreen != null && play.showing(play.game.gameScreen));
		DotKichNewGameScreen mission = play.game.gameScreen;
		// The MP5 hits 5-8, the pistol 8-12.
		assertEquals(8 + bonusDmg + 2, mission.player.getMaxDamage());
		assertEquals(100 + bonusHealth + 10, mission.player.getMaxHealth());
		assertTrue(DotKichNewPlayerInfo.hasARMOR);
		assertEquals(4, mission.grenadeAmount);
		play.gl.destroy();
	}

	/** The part of a map's mission icon that takes the tap: its centre icon, or its outer ring. */
	static Actor missionMarker(Object missionIcon) {
		try {
			for (String name : new String[] { "icon", "circle3" }) {
				Field field = missionIcon.getClass().getDeclaredField(name);
				field.setAccessible(true);
				if (field.get(missionIcon) != null)
					return (Actor) field.get(missionIcon);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalStateException("no marker");
	}

	/**
	 * A save whose last gift (day 1) was taken yesterday is offered day 2 on the first visit; the
	 * tap pays it and saves it, and a second visit the same day offers and pays nothing.
	 */
	@Test
	public void theNextDaysGiftIsPaidOncePerDay() {
		MainActivity save = save();
		save.setCheckWrite(true);
		save.setTimeGift(String.valueOf(DAY - 1));
		save.setGiftDay1(true);
		save.setCheckRewardDay(true);
		DotKichNewPlay play = toShop();
		DotKichNewShopScreen shop = play.game.shopScreen;
		assertFalse(DotKichNewShopScreen.check_present);
		assertTrue(shop.bt_day2.isVisible());
		assertFalse(shop.bt_day1.isVisible());
		assertTrue(shop.done[0].isVisible());

		play.tap(shop.bt_day2);
		assertTrue(DotKichNewShopScreen.check_present);
		assertTrue(play.activity.getGiftDay2());
		// Day 2 gives one grenade or 200 $, as the shop drew it.
		int usd = shop.REWARD_DAY2 == 0 ? 3000 : 3200, grenades = shop.REWARD_DAY2 == 0 ? 4 : 3;
		assertEquals(usd, play.activity.getUSD());
		assertEquals(grenades, play.activity.getGrenade());

		play.tap(shop.bt_mission);
		play.until(() -> play.showing(play.game.mapScreen));
		play.tap(play.game.mapScreen.bt_shop);
		play.until(() -> play.showing(play.game.shopScreen));
		play.seconds(1);
		assertTrue(DotKichNewShopScreen.check_present);
		play.tap(shop.bt_day2);
		assertEquals(usd, play.activity.getUSD());
		assertEquals(grenades, play.activity.getGrenade());
		play.gl.destroy();
	}
}
