package com.valtalio.strik;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.badlogic.gdx.Screen;
import com.valtalio.strik.host.DotKichNewGLThread;
import com.valtalio.strik.utils.DotKichNewMyLibgdxUtil;

/**
 * The start: MainActivity built as on a phone, its game run frame by frame until the menu shows,
 * printing the screen that shows and the game's own log lines. Run it with
 * mvn -q test -Dtest=DotKichNewStart (plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class DotKichNewStart {
	/** Frames drawn at most before giving up. */
	static final int FRAME_LIMIT = 100000;

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		DotKichNewMyLibgdxUtil.DEBUG_MODE = true;
		DotKichNewGLThread gl = DotKichNewGLThread.start(MainActivity.class);
		DotKichNew game = ((MainActivity) gl.activity).game;
		Screen shown = null;
		for (int frame = 0; frame <= FRAME_LIMIT; frame++) {
			if (game.getScreen() != shown) {
				shown = game.getScreen();
				System.out.println("frame " + frame + ": " + shown.getClass().getSimpleName() + " is showing");
			}
			if (shown == game.menuScreen)
				break;
			gl.frame();
		}
		if (shown != game.menuScreen)
			System.out.println("The menu did not show within " + FRAME_LIMIT + " frames.");
		gl.destroy();
	}
}
