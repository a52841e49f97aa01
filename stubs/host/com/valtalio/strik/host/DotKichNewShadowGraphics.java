/* Stand-in for the phone's EGL check (stubs/): AndroidGraphics.checkGL20() asks EGL, which Robolectric lacks; the
 * answer is yes, so the backend builds its OpenGL ES 2.0 view as on a phone. */
package com.valtalio.strik.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class DotKichNewShadowGraphics {
	/** OpenGL ES 2.0 is there. */
	@Implementation
	protected boolean checkGL20 () {
		return true;
	}
}
