/* Stand-in for libGDX's native library loader (stubs/): libGDX 0.9.9 has no natives for Arm, and every native the
 * game reaches has a plain-Java shadow here, so nothing is loaded on any machine. */
package com.valtalio.strik.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.utils.GdxNativesLoader;

@Implements(value = GdxNativesLoader.class, isInAndroidSdk = false)
public class DotKichNewShadowNatives {
	/** Loads nothing. */
	@Implementation
	protected static void load () {
	}
}
