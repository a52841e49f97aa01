/*
 * Loads the saved player state from DotKichNew.myHandler into static fields that the rest of the
 * game reads, then derives a rank and stat bonuses from experience. initPlayerInfo must run before
 * these fields hold saved values; until then they keep the defaults declared below. It also copies
 * armor and boost counts into static totals on DotKichNewShopScreen. The level comes from the
 * experience bracket in DotKichNew.exp_table, a switch maps it to a rank name and base bonuses,
 * and bought boosts are added on top.
 */
package com.valtalio.strik.statusgame;

import com.valtalio.strik.DotKichNew;
import com.valtalio.strik.screen.DotKichNewShopScreen;

public class DotKichNewPlayerInfo {

	/**
	 * Level, rank and the three bonuses are recomputed by initPlayerInfo from exp and the boost
	 * counts.
	 */
	public static int level = 0;
	public static int bonusDmg = 0;
	public static int bonusHealth = 0;
	public static int bonusMoney = 0;
	public static int equipedGun = 0;
	public static String mRank = "";
	

	// ------------- kiem tra co mua dc vu khi hay khong --------------
	public static int usd;
	public static int exp;
	public static int gold;
	public static boolean hasMp5 = false;
	public static boolean hasM4A1 = false;
	public static boolean hasXM1014 = false;
	public static boolean hasAK47 = false;
	public static boolean hasAWP = false;
	public static boolean hasM4A4 = false;
	public static boolean hasSSG08 = false;
	public static int gameMode;
	public static int grenadeTotal;
	public static int grenade;
	public static boolean hasARMOR = false;

	// ------------- so luong dan con lai -----------------
	public static int MP5_AMMO = 4;
	public static int M4A1_AMMO = 90;
	public static int SHOOTGUN_AMMO = 3;
	public static int AK47_AMMO = 90;
	public static int AWMP_AMMO = 3;
	public static int M4A4_AMMO = 90;
	public static int SSG08_AMMO = 4;

	public static void initPlayerInfo() {

		usd = DotKichNew.myHandler.getUSD();
		exp = DotKichNew.myHandler.getExp();
		gold = DotKichNew.myHandler.getGold();

		hasMp5 = DotKichNew.myHandler.hasMp5();
		hasM4A1 = DotKichNew.myHandler.hasM4A1();
		hasXM1014 = DotKichNew.myHandler.hasXM1014();
		hasAK47 = DotKichNew.myHandler.hasAK47();
		hasAWP = DotKichNew.myHandler.hasAWP();
		hasM4A4 = DotKichNew.myHandler.hasM4A4();
		hasSSG08 = DotKichNew.myHandler.hasSSG08();

		gameMode = DotKichNew.myHandler.getMode();
		grenadeTotal = DotKichNew.myHandler.getGrenadeTotal();
		grenade = DotKichNew.myHandler.getGrenade();
		
		// Any count of either armor item sets hasARMOR.
		if(DotKichNew.myHandler.getARMOR()>=1 || DotKichNew.myHandler.getSUPERARMOR()>=1)
			hasARMOR = true;
		else
			hasARMOR = false;

		MP5_AMMO = DotKichNew.myHandler.getMp5Ammo();
		M4A1_AMMO = DotKichNew.myHandler.getM4A1Ammo();
		SHOOTGUN_AMMO = DotKichNew.myHandler.getXM1014Ammo();
		AK47_AMMO = DotKichNew.myHandler.getAK47Ammo();
		AWMP_AMMO = DotKichNew.myHandler.getAWPAmmo();
		M4A4_AMMO = DotKichNew.myHandler.getM4A4Ammo();
		SSG08_AMMO = DotKichNew.myHandler.getSSG08Ammo();
		
		//-----------------  so luong item armor con lai
		DotKichNewShopScreen.ARMOR_TOTAL = DotKichNew.myHandler.getARMOR();
		DotKichNewShopScreen.SUPERARMOR_TOTAL = DotKichNew.myHandler.getSUPERARMOR();
		DotKichNewShopScreen.DAMAGEBOOST_TOTAL = DotKichNew.myHandler.getDAMAGEBOOST();
		DotKichNewShopScreen.HEALTHBOOST_TOTAL = DotKichNew.myHandler.getHEALTHBOOST();
		
		// ----------- sung dang trang bi
		equipedGun = DotKichNew.myHandler.getEquipedGun();

		// ------------- phan danh hieu theo muc exp
		// Below the first bracket is level 0; at or past the last value, the top level.
		level = exp < DotKichNew.exp_table[0] ? 0 : DotKichNew.exp_table.length - 1;
		// Each pass tests the half-open bracket from exp_table[i] up to exp_table[i+1] and maps it
		// to level i+1; with a table of 100, 300, 600, exp 150 gives level 1, exp 50 stays 0 and
		// exp 700 keeps the top level 2.
		for (int i = 0; i < DotKichNew.exp_table.length - 1; i++)
			if (exp >= DotKichNew.exp_table[i] && exp < DotKichNew.exp_table[i + 1]) {
				level = i + 1;
				break;
			}

		// Each case resets rank and base bonuses, so repeated calls do not pile up boosts; a level
		// outside 0 to 13 matches no case and leaves the earlier values.
		switch (level) {
		case 0:
			mRank = "Private";
			bonusDmg = 0;
			bonusHealth = 0;
			bonusMoney = 0;
			break;
		case 1:
			mRank = "Specialist";
			bonusDmg = 1;
			bonusHealth = 5;
			bonusMoney = 0;
			break;
		case 2:
			mRank = "Corporal";
			bonusDmg = 1;
			bonusHealth = 10;
			bonusMoney = 0;
			break;
		case 3:
			mRank = "Sergeant";
			bonusDmg = 2;
			bonusHealth = 10;
			bonusMoney = 0;
			break;
		case 4:
			mRank = "Lieutenant";
			bonusDmg = 2;
			bonusHealth = 15;
			bonusMoney = 0;
			break;
		case 5:
			mRank = "Captain";
			bonusDmg = 2;
			bonusHealth = 15;
			bonusMoney = 5;
			break;
		case 6:
			mRank = "Major";
			bonusDmg = 2;
			bonusHealth = 20;
			bonusMoney = 5;
			break;
		case 7:
			mRank = "Lt.Colonel";
			bonusDmg = 3;
			bonusHealth = 30;
			bonusMoney = 10;
			break;
		case 8:
			mRank = "Colonel";
			bonusDmg = 3;
			bonusHealth = 40;
			bonusMoney = 20;
			break;
		case 9:
			mRank = "Br.General";
			bonusDmg = 3;
			bonusHealth = 40;
			bonusMoney = 30;
			break;
		case 10:
			mRank = "Mj.General";
			bonusDmg = 3;
			bonusHealth = 45;
			bonusMoney = 35;
			break;
		case 11:
			mRank = "Lt.General";
			bonusDmg = 4;
			bonusHealth = 50;
			bonusMoney = 35;
			break;
		case 12:
			mRank = "General";
			bonusDmg = 5;
			bonusHealth = 50;
			bonusMoney = 35;
			break;
		case 13:
			mRank = "GoT.Army";
			bonusDmg = 6;
			bonusHealth = 55;
			bonusMoney = 40;
			break;
		}
		
		//------------------ add damage bonus o shop gun -------------------
		bonusDmg = bonusDmg + 1*DotKichNew.myHandler.getDAMAGEBOOST();
		bonusHealth = bonusHealth + 10*DotKichNew.myHandler.getHEALTHBOOST();
	}
	
}
