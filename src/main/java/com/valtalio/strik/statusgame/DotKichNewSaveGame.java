package com.valtalio.strik.statusgame;

/**
 * String keys under which each player value is saved and loaded. Changing a key's text makes
 * existing saved data under the old key unreachable, and every key must stay distinct.
 */
public class DotKichNewSaveGame {

	//-------------------- lieu so 1 dang dau
	public static final String USD = "usd";
	public static final String EXP = "exp";
	public static final String GOLD = "gold";
	public static final String BUY_MP5 = "bmp5";
	public static final String BUY_M4A1 = "bm4a1";
	public static final String BUY_XM1014 = "bxm1014";
	public static final String BUY_AK47 = "bak47";
	public static final String BUY_AWP = "bawp";
	public static final String BUY_M4A4 = "bm4a4";
	/**
	 * Unlike the other purchase keys this one has no leading "b". Keep the text as is, or saved
	 * ownership of this gun is lost.
	 */
	public static final String BUY_SSG08 = "ssg08";
	
	public static final String MODE = "mode";
	public static final String GRENADETOTAL = "grenadetotal";
	public static final String GRENADE = "grenade";
	
	public static final String TOTAL_ARMOR = "totalarmor";
	public static final String TOTAL_SUPERARMOR = "supertotalarmor";
	public static final String DAMAGEBOOST = "damageboost";
	/**
	 * Spelled as stored; correcting the spelling changes the key.
	 */
	public static final String HEALTHBOOST = "helthboost";
	
	// ----------------- so luong dan con lai ---------------
	public static final String AMMO_MP5 = "ammomp5";
	public static final String AMMO_M4A1 = "ammom4a1";
	public static final String AMMO_XM1014 = "ammoxm1014";
	public static final String AMMO_AK47 = "ammoak47";
	public static final String AMMO_AWP = "ammoawp";
	public static final String AMMO_M4A4 = "ammom4a4";
	public static final String AMMO_SSG08 = "ammossg08";
	
	/**
	 * Key for the value read back through getEquipedGun into equipedGun.
	 */
	public static final String EQUIPED_GUN = "equiped";
	
	//-------------------- lieu so 2 dem kill va dau
	// dem headshot
	public static final String HEAD_SHOT = "headshot";

	// dem kill
	public static final String KILL = "kill";

	//-------------------- lieu so 3 reward cho moi set nhiem vu
	//dac quyen dieu khien
	public static final String CONTROL_RIGHT = "control";
	
	//hoan thanh mission co 20 con bot
	public static final String COMPLETE_MISSION_20 = "m20";

	//hoan thanh mission co 40 con bot
	public static final String COMPLETE_MISSION_40 = "m40";	

	//hoan thanh mission co 60 con bot
	public static final String COMPLETE_MISSION_60 = "m60";
	
	//hoan thanh mission co 80 con bot
	public static final String COMPLETE_MISSION_80 = "m80";

	//hoan thanh mission co 160 con bot
	public static final String COMPLETE_MISSION_160 = "m160";

	//hoan thanh mission co 240 con bot
	public static final String COMPLETE_MISSION_240 = "m240";

	//hoan thanh mission co 320 con bot
	public static final String COMPLETE_MISSION_320 = "m320";
	
	//-------------------- lieu so 4 cac setting
	public static final String MUSIC = "music";
	public static final String SOUND = "sound";
	public static final String VIBRATE = "vibrate";
	public static final String SENSIVITY = "sensivity";
	
	//-------------------- lieu so 8 qua tang moi ngay
	//---- luu gio check 
	public static final String CHECKWRITEDAY = "checkwriteday";
	/**
	 * Two separate keys: the check time that was written and the reward check, not one value.
	 */
	public static final String CHECKREWARDD = "checkrewardday";
	
	//------ giu qua
	public static final String GIFTDAY1 = "giftday1";
	/**
	 * One key per day, day 1 to day 7, plus TIMEGIFT below.
	 */
	public static final String GIFTDAY2 = "giftday2";
	public static final String GIFTDAY3 = "giftday3";
	public static final String GIFTDAY4 = "giftday4";
	public static final String GIFTDAY5 = "giftday5";
	public static final String GIFTDAY6 = "giftday6";
	public static final String GIFTDAY7 = "giftday7";
	public static final String TIMEGIFT = "timegift";
	
	// ------------------- lieu so 5 cac reward
	public static final String REWARD1 = "reward1";
	/**
	 * Reward keys run 1 to 27 with no gaps. A new reward needs a new number, not reuse of an old
	 * key.
	 */
	public static final String REWARD2 = "reward2";
	public static final String REWARD3 = "reward3";
	public static final String REWARD4 = "reward4";
	public static final String REWARD5 = "reward5";
	public static final String REWARD6 = "reward6";
	public static final String REWARD7 = "reward7";
	public static final String REWARD8 = "reward8";
	public static final String REWARD9 = "reward9";
	public static final String REWARD10 = "reward10";
	public static final String REWARD11 = "reward11";
	public static final String REWARD12 = "reward12";
	public static final String REWARD13 = "reward13";
	public static final String REWARD14 = "reward14";
	public static final String REWARD15 = "reward15";
	public static final String REWARD16 = "reward16";
	public static final String REWARD17 = "reward17";
	public static final String REWARD18 = "reward18";
	public static final String REWARD19 = "reward19";
	public static final String REWARD20 = "reward20";
	public static final String REWARD21 = "reward21";
	public static final String REWARD22 = "reward22";
	public static final String REWARD23 = "reward23";
	public static final String REWARD24 = "reward24";
	public static final String REWARD25 = "reward25";
	public static final String REWARD26 = "reward26";
	public static final String REWARD27 = "reward27";

	//-------------------- lieu so 6 cac achivenment
	public static final String AVMISSION1 = "avMission1";
	public static final String AVMISSION2 = "avMission2";
	public static final String AVMISSION3 = "avMission3";

	//-------------------- lieu so 7
	public static final String USE_DEMO_GUN = "demo";
}
