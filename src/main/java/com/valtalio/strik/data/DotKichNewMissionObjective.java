/*
 * Maps a mission number to the map it is played on and to its mission type, and also holds one
 * long block of objective text. Both lookups are static switch statements keyed on the same
 * integer, so a caller can ask for the map and the type separately and in any order. Neither
 * lookup reads or changes shared state. Numbers 1 to 80 have explicit cases, and any other value,
 * including 0 and negatives, falls to a default rather than failing. The enum types are nested in
 * the map screen class, so a new map or type must exist there before a case here can name it.
 */
package com.valtalio.strik.data;

import com.valtalio.strik.screen.DotKichNewMapScreen.MAP_NAME;
import com.valtalio.strik.screen.DotKichNewMapScreen.MISSION_TYPE;

/**
 * Holds only static members, so nothing here needs an instance, and every result depends only on
 * the argument passed in.
 */
public class DotKichNewMissionObjective {
	/**
	 * Built once when the class is initialised. The literals are joined at compile time, and new
	 * String wraps the result in a separate String instance with the same characters. The text
	 * begins with a line break, and each objective line begins with "+ ". Some lines end in a
	 * comma and some do not, so a line without a comma runs on into the lines after it, as the
	 * indented bonus note does under its heading. Editing a comma or a line break moves where
	 * these comma-ended chunks begin and end.
	 */
	static public String missionObjective = new String(
	"\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies \n"
			+ "+ Bonus: \n"
			+ "    Got M4A1 (one time use) for free ,\n"
			+ "+ Defeat All Enemies \n"
			+ "+ Use 1 Grenade,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies \n"
			
			+ "+ Rescue Hostage,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies With Mp5,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Rescue Hostage,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Defuse The Bomb,\n"
			
			+ "+ DefeatAll Enemies,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 3 Times,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 5 Times,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies With Pistol,\n"
			
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 7 Times,\n"
			+ "+ Defeat All Enemies With M4a1,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Rescue Hostage,\n"
			+ "+ Defeat All Enemies With Pistol\n"
			+ "+ Headshot 5 Times,\n"
			
			+ "+ Defeat All Enemies With Mp5,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Use 1 Grenade,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies With XM1014\n"
			+ "+ Defuse The Bomb,\n"
			+ "+ Defeat All Enemies,\n"
			
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Defuse The Bomb,\n"
			
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 20 Times,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 19 Times,\n"
			
			+ "+ Defeat All Enemies With AK47,\n"
			+ "+ Defeat All Enemies With M4a1,\n"
			+ "+ Defeat All Enemies With M4a1\n"
			+ "+ Headshot 20 Times,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Rescue Hostage,\n"
			
			
			+ "+ Defeat All Enemies With M4a1\n"
			+ "+ Headshot 15 Times,\n"
			+ "+ Defeat All Enemies With Pistol,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Defuse The Bomb\n"
			+ "+ Headshot 3 Times,\n"
			
			+ "+ Defeat All Enemies With AK47,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Rescue Hostage,\n"
			+ "+ Defeat All Enemies With Pistol\n"
			+ "+ Headshot 10 Times,\n"
			
			+ "+ Defeat All Enemies With Mp5,\n"
			+ "+ Defeat All Enemies,\n" 
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies With XM1014\n"
			+ "+ Defuse The Bomb,\n"
			+ "+ Defeat All Enemies,\n"
			
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Defuse The Bomb,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 20 Times,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 19 Times,\n"
			+ "+ Defeat All Enemies With AK47,\n"
			+ "+ Defeat All Enemies With M4A1,\n"
			+ "+ Defeat All Enemies With M4A1\n"
			+ "+ Headshot 19 Times,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Rescue Hostage,\n"
			+ "+ Defeat All Enemies With Pistol\n"
			+ "+ Headshot 17 Times,\n"
			+ "+ Defeat All Enemies With Pistol,\n"
			+ "+ Defeat All Enemies \n"
			+ "+ Headshot 20 Times\n"
			+ "+ Defuse The Bomb,\n"
			+ "+ Defeat All Enemies With AK47,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Rescue Hostage,\n"
			+ "+ Defeat All Enemies With Pistol \n"
			+ "+ Headshot 16 Times,\n"
			
			+ "+ Defeat All Enemies With Mp5,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies With XM1014\n"
			+ "+ Defuse The Bomb,\n"
			+ "+ Defeat All Enemies,\n"
			
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Defuse The Bomb,\n"
			+ "+ Defeat All Enemies,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Headshot 10 Times,\n"
			+ "+ Defeat All Enemies With M4a1\n"
			+ "+ Headshot 23 Times,\n"
			+ "+ Defeat All Enemies With AK47,\n"
			+ "+ Defeat All Enemies With M4a1,\n" 
			+ "+ Defeat All EnemiesWith M4a1\n"
			+ "+ Headshot 23 Time,\n"
			+ "+ Defeat All Enemies\n"
			+ "+ Rescuse Hostage,\n" 
			+ "+ Defeat All Enemies With Pistol\n"
			+ "+ Headshot 17 Times,\n" 
			+ "+ Defeat All Enemies With Pistol,\n"
			+ "+ Defeat All Enemies\n" 
			+ "+ Headshot  25 Times\n"
			+ "+ Defuse The Bomb,\n" 
			+ "+ Defeat All Enemies With AK47,\n"
			+ "+ Defeat All Enemies\n" 
			+ "+ Rescue Hostage,\n"
			+ "+ Defeat All Enemies With Pistol\n"
			+ "+ Headshot 19 Times"
			);
	
	/**
	 * Returns the map for a mission number by a direct switch lookup. It never returns null,
	 * because every case and the default assign mapName before the break.
	 */
	public static MAP_NAME getMapName(int mission) {
		MAP_NAME mapName;
		// Missions 1 to 20 cycle through the same four maps in the order Alexandra1, Alexandra2,
		// Aztec1, Aztec2. For example, mission 14 gives (14 - 1) % 4 = 1, which is the second map
		// in the cycle, Alexandra2, and that matches case 14.
		switch (mission) {
			case 1 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 2 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 3 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 4 :
				mapName = MAP_NAME.Aztec2;
				break;
			case 5 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 6 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 7 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 8 :
				mapName = MAP_NAME.Aztec2;
				break;
			case 9 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 10 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 11 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 12 :
				mapName = MAP_NAME.Aztec2;
				break;
			case 13 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 14 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 15 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 16 :
				mapName = MAP_NAME.Aztec2;
				break;
			case 17 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 18 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 19 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 20 :
				mapName = MAP_NAME.Aztec2;
				break;
			// From 21 onward, Compound and Minaret maps join the mix. The twenty values for 21 to
			// 40 then repeat unchanged for 41 to 60 and for 61 to 80. For example, mission 63 is
			// 20 above 43 and 40 above 23, and all three cases give Aztec2.
			case 21 :
				mapName = MAP_NAME.Compound1;
				break;
			case 22 :
				mapName = MAP_NAME.Compound2;
				break;
			case 23 :
				mapName = MAP_NAME.Aztec2;
				break;
			case 24 :
				mapName = MAP_NAME.Minaret2;
				break;
			case 25 :
				mapName = MAP_NAME.Compound2;
				break;
			case 26 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 27 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 28 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 29 :
				mapName = MAP_NAME.Compound2;
				break;
			case 30 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 31 :
				mapName = MAP_NAME.Compound1;
				break;
			case 32 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 33 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 34 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 35 :
				mapName = MAP_NAME.Minaret2;
				break;
			case 36 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 37 :
				mapName = MAP_NAME.Compound2;
				break;
			case 38 :
				mapName = MAP_NAME.Compound1;
				break;
			case 39 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 40 :
				mapName = MAP_NAME.Alexandra2;
				break;
			// This case starts the first repeat of the 21 to 40 block. Changing one case here
			// without changing the matching case 20 and 40 places away breaks that pattern.
			case 41 :
				mapName = MAP_NAME.Compound1;
				break;
			case 42 :
				mapName = MAP_NAME.Compound2;
				break;
			case 43 :
				mapName = MAP_NAME.Aztec2;
				break;
			case 44 :
				mapName = MAP_NAME.Minaret2;
				break;
			case 45 :
				mapName = MAP_NAME.Compound2;
				break;
			case 46 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 47 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 48 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 49 :
				mapName = MAP_NAME.Compound2;
				break;
			case 50 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 51 :
				mapName = MAP_NAME.Compound1;
				break;
			case 52 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 53 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 54 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 55 :
				mapName = MAP_NAME.Minaret2;
				break;
			case 56 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 57 :
				mapName = MAP_NAME.Compound2;
				break;
			case 58 :
				mapName = MAP_NAME.Compound1;
				break;
			case 59 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 60 :
				mapName = MAP_NAME.Alexandra2;
				break;
			// This case starts the second repeat of the 21 to 40 block. Here mission 70 gives
			// Aztec1, the same as missions 50 and 30.
			case 61 :
				mapName = MAP_NAME.Compound1;
				break;
			case 62 :
				mapName = MAP_NAME.Compound2;
				break;
			case 63 :
				mapName = MAP_NAME.Aztec2;
				break;
			case 64 :
				mapName = MAP_NAME.Minaret2;
				break;
			case 65 :
				mapName = MAP_NAME.Compound2;
				break;
			case 66 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 67 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 68 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 69 :
				mapName = MAP_NAME.Compound2;
				break;
			case 70 :
				mapName = MAP_NAME.Aztec1;
				break;
			case 71 :
				mapName = MAP_NAME.Compound1;
				break;
			case 72 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 73 :
				mapName = MAP_NAME.Alexandra2;
				break;
			case 74 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 75 :
				mapName = MAP_NAME.Minaret2;
				break;
			case 76 :
				mapName = MAP_NAME.Minaret1;
				break;
			case 77:
				mapName = MAP_NAME.Compound2;
				break;
			case 78 :
				mapName = MAP_NAME.Compound1;
				break;
			case 79 :
				mapName = MAP_NAME.Alexandra1;
				break;
			case 80 :
				mapName = MAP_NAME.Alexandra2;
				break;
				
			// Any number outside 1 to 80 lands here, including 0, negatives and anything above 80.
			// Such a number gets Aztec1, the same map as missions 3, 7 and 30, so the caller sees
			// no sign that the number was out of range.
			default : 
				mapName = MAP_NAME.Aztec1;
				break;
		}
		// The result is a fresh lookup on every call. Nothing is cached, so the answer for a given
		// number stays fixed unless the cases above are edited.
		return mapName;
	}
	
	/**
	 * Returns the mission type for a mission number with the same switch-and-default shape as
	 * getMapName. Because the two switches are independent, keeping a mission's type and its map
	 * consistent depends on editing both methods with the same number.
	 */
	public static MISSION_TYPE getMissionType(int mission) {
		MISSION_TYPE missionType;
		switch (mission) {
			// Only missions 1 to 40 mix the types NORMAL, REQUIRE_WEAPON, RESCUE, DEFUSE and
			// HEAD_SHOT. For example, mission 11 gives DEFUSE and mission 13 gives HEAD_SHOT.
			case 1 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 2 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 3 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 4 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 5 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 6 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 7 :
				missionType = MISSION_TYPE.RESCUE;
				break;
			case 8 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 9 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 10 :
				missionType = MISSION_TYPE.RESCUE;
				break;
			case 11 :
				missionType = MISSION_TYPE.DEFUSE;
				break;
			case 12 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 13 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
			case 14 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
			case 15 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 16 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 17 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
			case 18 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 19 :
				missionType = MISSION_TYPE.RESCUE;
				break;
			case 20 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
			case 21 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 22 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 23 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 24 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 25 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 26 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 27 :
				missionType = MISSION_TYPE.DEFUSE;
				break;
			case 28 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 29 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
			case 30 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
			case 31 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 32 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 33 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
			case 34 :
				missionType = MISSION_TYPE.RESCUE;
				break;
			case 35 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 36 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 37 :
				missionType = MISSION_TYPE.DEFUSE;
				break;
			case 38 :
				missionType = MISSION_TYPE.REQUIRE_WEAPON;
				break;
			case 39 :
				missionType = MISSION_TYPE.RESCUE;
				break;
			case 40 :
				missionType = MISSION_TYPE.HEAD_SHOT;
				break;
				
			// Every case from 41 to 80 gives NORMAL, which is the same result as the default.
			// These forty cases therefore change nothing at present, but any one of them can be
			// edited to give a different type to that mission alone.
			case 41 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 42 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 43 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 44 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 45 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 46 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 47 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 48 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 49 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 50 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 51 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 52 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 53 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 54 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 55 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 56 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 57 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 58 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 59 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 60 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 61 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 62 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			case 63 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 64 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 65 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 66 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 67 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 68 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 69 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 70 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 71 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 72 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 73 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 74 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 75 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 76 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 77 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 78 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 79 :
				missionType = MISSION_TYPE.NORMAL;
				break;
				
			case 80 :
				missionType = MISSION_TYPE.NORMAL;
				break;
			
			// Out-of-range numbers such as 0, -1 or 81 fall through to NORMAL here. A bad mission
			// number therefore looks just like an ordinary mission of type NORMAL.
			default : 
				missionType = MISSION_TYPE.NORMAL;
				break;
		}
		// The result is never null, because every branch, the default included, assigns
		// missionType before returning.
		return missionType;
	}

}
