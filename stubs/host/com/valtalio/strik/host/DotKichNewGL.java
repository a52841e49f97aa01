/* Stand-in for the phone's GPU (stubs/): a neutral OpenGL ES that draws nothing and answers every query so that
 * libGDX's textures, meshes, shaders and frame buffers are built as on a phone. */
package com.valtalio.strik.host;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

public class DotKichNewGL {
	/** Last id handed out by glCreateShader, glCreateProgram and glGen*. */
	private static int lastId;

	/** Returns a new neutral GPU: one object that is both libGDX's GL20 and the GL10 the GL thread's callbacks take. */
	public static GL20 create () {
		return (GL20)Proxy.newProxyInstance(DotKichNewGL.class.getClassLoader(),
			new Class<?>[] {GL20.class, javax.microedition.khronos.opengles.GL10.class}, (proxy, method, args) -> {
				String name = method.getName();
				if (method.getDeclaringClass() == Object.class) {
					if (name.equals("equals")) return proxy == args[0];
					if (name.equals("hashCode")) return System.identityHashCode(proxy);
					return "DotKichNewGL";
				}
				if (name.equals("glCreateShader") || name.equals("glCreateProgram")) return ++lastId;
				if (name.startsWith("glGen") && args.length == 2 && args[1] instanceof IntBuffer) {
					IntBuffer ids = (IntBuffer)args[1];
					for (int i = 0; i < (Integer)args[0]; i++)
						ids.put(ids.position() + i, ++lastId);
					return null;
				}
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv") || name.equals("glGetIntegerv")) {
					int pname = (Integer)args[args.length - 2];
					int value = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS
						|| pname == GL20.GL_VALIDATE_STATUS ? 1 : pname == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0;
					((IntBuffer)args[args.length - 1]).put(0, value);
					return null;
				}
				if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
				if (name.equals("glGetString")) return "DotKichNewGL";
				Class<?> type = method.getReturnType();
				if (type == String.class) return "";
				if (type == int.class) return 0;
				if (type == boolean.class) return false;
				if (type == float.class) return 0f;
				return null;
			});
	}
}
