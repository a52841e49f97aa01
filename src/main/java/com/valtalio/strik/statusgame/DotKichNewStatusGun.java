package com.valtalio.strik.statusgame;

/**
 * Purchase flags per gun slot, all false until set, separate from the has* flags that
 * initPlayerInfo loads.
 */
public class DotKichNewStatusGun {
	public static boolean check_gun1 = false; // kiem tra mua sung MP5
	public static boolean check_gun2 = false; // kiem tra mua sung M4A1
	public static boolean check_gun3 = false; // kiem tra mua sung shootgun
	public static boolean check_gun4 = false;
	public static boolean check_gun5 = false;
	public static boolean check_gun6 = false;
}
