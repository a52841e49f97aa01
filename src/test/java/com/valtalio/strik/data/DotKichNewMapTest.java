package com.valtalio.strik.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.valtalio.strik.screen.DotKichNewMapScreen.MISSION_TYPE;

/**
 * Checks the wave table against the mission objectives and the spawn tables.
 */
public class DotKichNewMapTest {

	/**
	 * The objective the map screen shows for a mission: entry mission - 1 of the comma split.
	 */
	private static String objective(int mission) {
		return DotKichNewMissionObjective.missionObjective.split(",")[mission - 1];
	}

	private static int sum(int[] waves) {
		int total = 0;
		for (int n : waves) {
			total += n;
		}
		return total;
	}

	/**
	 * Mission 33 (head shots, checkMissionCondition: headShot >= 20) has enough enemies, and
	 * mission 27 (bomb, bombNeedToDefuse = 3, bombDefused >= 3) has enough waves for three bombs.
	 */
	@Test
	public void wavesMeetTheObjective() {
		assertEquals(MISSION_TYPE.HEAD_SHOT, DotKichNewMissionObjective.getMissionType(33));
		Matcher headShots = Pattern.compile("Headshot (\\d+) Times").matcher(objective(33));
		assertTrue(headShots.find());
		assertEquals(20, Integer.parseInt(headShots.group(1)));
		assertTrue(sum(DotKichNewMap.number33) >= 20);

		assertEquals(MISSION_TYPE.DEFUSE, DotKichNewMissionObjective.getMissionType(27));
		assertTrue(objective(27).contains("Defuse The Bomb"));
		// The game screen raises one bomb alert after each wave that follows the first.
		assertTrue(DotKichNewMap.number27.length - 1 >= 3);
	}

	/**
	 * Every wave of missions 1 to 80 fits the spawn points of its map (the game screen's slot
	 * picker never ends otherwise); a wave that also spawns a hostage (mission % 4 == 0, waves 1,
	 * 3 and 5) needs one point more. Each point has a scale and lies in the 1920x1080 picture.
	 */
	@Test
	public void wavesFitTheSpawnPoints() throws Exception {
		for (int mission = 1; mission <= 80; mission++) {
			String map = DotKichNewMissionObjective.getMapName(mission).name().toLowerCase();
			int[][] points = (int[][]) DotKichNewMap.class.getField(map).get(null);
			float[] scale = (float[]) DotKichNewMap.class.getField(map + "_scale").get(null);
			int[] waves = (int[]) DotKichNewMap.class.getField("number" + mission).get(null);
			assertEquals(map, points.length, scale.length);
			assertTrue("mission " + mission, waves.length > 0);
			for (int wave = 0; wave < waves.length; wave++) {
				boolean hostage = mission % 4 == 0 && (wave == 1 || wave == 3 || wave == 5);
				int free = hostage ? points.length - 1 : points.length;
				assertTrue("mission " + mission + " wave " + wave, waves[wave] >= 1 && waves[wave] <= free);
			}
			for (int[] point : points) {
				assertTrue(map, point[0] >= 0 && point[0] < 1920 && point[1] >= 0 && point[1] < 1080);
			}
		}
	}
}
