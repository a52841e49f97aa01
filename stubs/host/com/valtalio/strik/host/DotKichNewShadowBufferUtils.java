/* Stand-in for libGDX's native buffer code (stubs/): the BufferUtils natives that meshes and shaders reach, in
 * plain Java on direct buffers. */
package com.valtalio.strik.host;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.utils.BufferUtils;

@Implements(value = BufferUtils.class, isInAndroidSdk = false)
public class DotKichNewShadowBufferUtils {
	/** Copies numFloats floats of src from offset on to the start of dst (a ByteBuffer or FloatBuffer), in native order. */
	@Implementation
	protected static void copyJni (float[] src, Buffer dst, int numFloats, int offset) {
		FloatBuffer floats;
		if (dst instanceof ByteBuffer)
			floats = ((ByteBuffer)dst).duplicate().order(ByteOrder.nativeOrder()).clear().asFloatBuffer();
		else
			floats = ((FloatBuffer)dst).duplicate().clear();
		floats.put(src, offset, numFloats);
	}

	/** A direct buffer of numBytes; the caller sets its byte order. */
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer (int numBytes) {
		return ByteBuffer.allocateDirect(numBytes);
	}

	/** Nothing to free: Java's collector takes the buffer. */
	@Implementation
	protected static void freeMemory (ByteBuffer buffer) {
	}
}
