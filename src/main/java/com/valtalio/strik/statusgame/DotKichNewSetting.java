/*
 * Holds global sensitivity, handedness, music and vibration settings as static fields.
 */
package com.valtalio.strik.statusgame;

public class DotKichNewSetting {
	public static float sensitivity; // do nhay
	public static boolean state_handed;
	public static boolean check_music;
	public static boolean check_vibrate;
}
