package com.valtalio.strik.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.valtalio.strik.DotKichNewPlay;
import com.valtalio.strik.MainActivity;

/**
 * The achievement list through the running game: each row's state from the save, and claiming a
 * reward.
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewAchievementScreenTest {

	/** Starts the game and goes menu star → map → achievements, then waits until the list is in place. */
	static DotKichNewPlay toAchievements() {
		DotKichNewPlay play = DotKichNewPlay.toMenu();
		DotKichNewHub.toMap(play);
		play.tap(play.game.mapScreen.bt_achievement);
		play.until(() -> play.showing(play.game.achievementScreen));
		play.until(() -> play.game.achievementScreen.scroller.getActions().size == 0);
		return play;
	}

	/**
	 * A save with one goal of each kind met (1 kill, an M4A1, 30 headshots, mission 20, 1 grenade
	 * bought) shows their claim buttons, a claimed row as done, the rest locked; claiming "Kill 1
	 * Enemy" pays 100 $ once and the row stays done after a new start.
	 */
	@Test
	public void rowsFollowTheSaveAndARewardIsClaimedOnce() {
		MainActivity save = DotKichNewPlay.save();
		save.setKill(1);
		save.buyM4A1();
		save.setHeadShot(30);
		save.unlockMission20();
		save.setGrenadeTotal(1);
		save.setReward17(true);
		DotKichNewPlay play = toAchievements();
		DotKichNewAchievementScreen screen = play.game.achievementScreen;
		List<Integer> claimable = Arrays.asList(0, 6, 11, 15, 19);
		for (int i = 0; i < 27; i++) {
			assertEquals("row " + i, claimable.contains(i), screen.bt_reward[i].isVisible());
			assertEquals("row " + i, i == 16, screen.done[i].isVisible());
			assertEquals("row " + i, !claimable.contains(i) && i != 16, screen.image_lock[i].isVisible());
		}

		int usd = play.activity.getUSD();
		play.tap(screen.bt_reward[0]);
		assertEquals(usd + 100, play.activity.getUSD());
		assertTrue(play.activity.getReward1());
		assertFalse(screen.bt_reward[0].isVisible());
		assertTrue(screen.done[0].isVisible());
		// Once the popup is gone, the same place and the locked "Kill 50" row pay nothing.
		play.seconds(5);
		play.tap(screen.bt_reward[0]);
		play.tap(screen.image_lock[1]);
		assertEquals(usd + 100, play.activity.getUSD());
		assertFalse(play.activity.getReward2());

		play.gl.destroy();

		DotKichNewPlay again = toAchievements();
		assertTrue(again.game.achievementScreen.done[0].isVisible());
		assertFalse(again.game.achievementScreen.bt_reward[0].isVisible());
		again.gl.destroy();
	}
}
