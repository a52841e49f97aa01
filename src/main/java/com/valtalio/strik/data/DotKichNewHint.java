/*
 * Keeps a fixed list of gameplay tips and hands the loading screen one of them, picked at random
 * on each call.
 */
package com.valtalio.strik.data;

import com.badlogic.gdx.math.MathUtils;

/**
 * Gameplay tips for the loading screen.
 */
public class DotKichNewHint {
	/**
	 * One tip per entry.
	 */
	static String[] hints = {
		"Drag anywhere on the screen to aim.",
		"Hold the shoot button to keep firing.",
		"Reload before your clip runs dry.",
		"A grenade takes out every enemy in sight.",
		"Head shots deal double damage and pay more.",
		"Never shoot a hostage.",
		"Rescue the hostage before the timer reaches zero.",
		"Enter the bomb code digits in order, then press enter. One wrong digit sets it off.",
		"Out of ammo? You switch to the pistol.",
		"Buy guns, ammo, grenades and armor in the shop."
	};

	/**
	 * Returns a random tip.
	 */
	public static String getHint() {
		// MathUtils.random(n) includes n itself, so the bound is length - 1: with 10 tips the
		// index runs from 0 to 9.
		return hints[MathUtils.random(hints.length - 1)];
	}
}
