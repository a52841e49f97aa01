package com.valtalio.strik.data;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The images of a mission marker on the map screen: three 99x99 rings per mission type and the
 * centre icons. Each region has the same name in the map atlas as its field here.
 */
public class DotKichNewMissionImage {
	/**
	 * Rings 1 to 3 of a REQUIRE_WEAPON marker.
	 */
	protected TextureRegion x11, x12, x13;
	/**
	 * Rings 1 to 3 of a DEFUSE or HEAD_SHOT marker.
	 */
	protected TextureRegion x21, x22, x23;
	/**
	 * Rings 1 to 3 of a NORMAL marker.
	 */
	protected TextureRegion x31, x32, x33;
	/**
	 * Rings 1 to 3 of a RESCUE marker.
	 */
	protected TextureRegion x41, x42, x43;
	/**
	 * Centre icons: icon_nv1 for RESCUE, icon_nv2 for DEFUSE, icon_nv3 for HEAD_SHOT.
	 */
	protected TextureRegion icon_nv1, icon_nv2, icon_nv3;

	/**
	 * Looks up every region in the map atlas (img/map/map.atlas).
	 */
	public DotKichNewMissionImage(TextureAtlas atlas) {
		x11 = atlas.findRegion("x11");
		x12 = atlas.findRegion("x12");
		x13 = atlas.findRegion("x13");
		x21 = atlas.findRegion("x21");
		x22 = atlas.findRegion("x22");
		x23 = atlas.findRegion("x23");
		x31 = atlas.findRegion("x31");
		x32 = atlas.findRegion("x32");
		x33 = atlas.findRegion("x33");
		x41 = atlas.findRegion("x41");
		x42 = atlas.findRegion("x42");
		x43 = atlas.findRegion("x43");
		icon_nv1 = atlas.findRegion("icon_nv1");
		icon_nv2 = atlas.findRegion("icon_nv2");
		icon_nv3 = atlas.findRegion("icon_nv3");
	}
}
