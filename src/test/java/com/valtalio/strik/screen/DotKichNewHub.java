package com.valtalio.strik.screen;

import com.valtalio.strik.DotKichNewPlay;

/**
 * Test helper: the way from the menu to the map, as a player takes it.
 */
class DotKichNewHub {

	/** Taps the menu's star once it has bounced in, and waits until the map shows. */
	static void toMap(DotKichNewPlay play) {
		DotKichNewMenuScreen menu = play.game.menuScreen;
		play.until(() -> play.showing(menu) && menu.icon_start.getActions().size == 0);
		play.tap(menu.icon_start);
		play.until(() -> play.showing(play.game.mapScreen));
	}
}
