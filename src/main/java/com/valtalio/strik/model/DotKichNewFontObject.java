package com.valtalio.strik.model;

/**
 * A floating text (the "- price" of ammo) that rises one unit per frame; the game screen drops it
 * once it has risen 50.
 */
public class DotKichNewFontObject {
	float x, y;
	/**
	 * How far the text has risen so far.
	 */
	float change;

	/**
	 * Moves the text up one step; called once per frame.
	 */
	public void moveUp() {
		y += 1;
		change += 1;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getChange() {
		return change;
	}
}
