/*
 * Static libGDX helpers for debug-only logging and for testing whether a point lies inside a
 * sprite or image, as used for touch hit-testing.
 */
package com.valtalio.strik.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DotKichNewMyLibgdxUtil {

	public static boolean DEBUG_MODE = false;

	/**
	 * Messages reach Gdx.app.log only while DEBUG_MODE is true.
	 */
	public static void log(String tag, String msg) {
		if (DEBUG_MODE)
			Gdx.app.log(tag, msg);
	}

	/**
	 * Left, right and top edges count as inside, but the bottom edge does not.
	 */
	public static boolean isInside(Sprite sp, float x, float y) {
		return (x >= sp.getX() && x <= sp.getX() + sp.getWidth() && y > sp.getY() && y <= sp.getY() + sp.getHeight());
	}

	public static boolean isTouched(Sprite sp, Vector3 touchPos) {
		return (touchPos.x >= sp.getX() && touchPos.x <= sp.getX() + sp.getWidth() && touchPos.y > sp.getY() && touchPos.y <= sp.getY() + sp.getHeight());

	}

	/**
	 * The offsets centre the scaled box inside the unscaled one; a 100-wide sprite at scale 0.5
	 * gives an offset of 25, so x hits from getX+25 to getX+75, all edges inclusive.
	 */
	public static boolean isTouched(Sprite sp, float x, float y) {
		float sailechX = (sp.getWidth() - sp.getWidth() * sp.getScaleX()) / 2;
		float sailechY = (sp.getHeight() - sp.getHeight() * sp.getScaleY()) / 2;

		return (x >= sp.getX() + sailechX && x <= sp.getX() + sp.getWidth() * sp.getScaleX() + sailechX && y >= sp.getY() + sailechY && y <= sp.getY() + sp.getHeight() * sp.getScaleY() + sailechY);

	}

	/**
	 * Uses the image's unscaled bounds, with the bottom edge excluded as in the sprite version.
	 */
	public static boolean isTouched(Image img, Vector3 touchPos) {
		return (touchPos.x >= img.getX() && touchPos.x <= img.getX() + img.getWidth() && touchPos.y > img.getY() && touchPos.y <= img.getY()
				+ img.getHeight());
	}

}
