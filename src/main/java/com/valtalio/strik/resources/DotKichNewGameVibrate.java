package com.valtalio.strik.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.valtalio.strik.DotKichNew;

/**
 * Vibration follows the saved setting, which DotKichNew loads at start; the menu toggle changes both.
 */
public class DotKichNewGameVibrate {

	public static boolean VIBRATE_ON = false; // biến quản lý có rung không
	
	
	public static void vibrateOn() { // cho rung
		DotKichNew.myHandler.setVibrate(true);
		VIBRATE_ON = true;
	}

	public static void vibrateOff() { // không rung
		DotKichNew.myHandler.setVibrate(false);
		VIBRATE_ON = false;
	}

	/**
	 * Does nothing on devices without a vibrator. Duration is in milliseconds.
	 */
	public static void vibrate(int mlSecond) { // yêu cầu rung
		if (Gdx.input.isPeripheralAvailable(Input.Peripheral.Vibrator) && VIBRATE_ON) {
			Gdx.input.vibrate(mlSecond);
		}
	}
}
