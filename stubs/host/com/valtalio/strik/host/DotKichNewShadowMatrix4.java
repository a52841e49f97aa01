/* Stand-in for libGDX's native matrix code (stubs/): the Matrix4 natives that cameras, frustums and ShapeRenderer reach,
 * in plain Java, column-major as libGDX. */
package com.valtalio.strik.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

@Implements(value = Matrix4.class, isInAndroidSdk = false)
public class DotKichNewShadowMatrix4 {
	/** mata = mata * matb. */
	@Implementation
	protected static void mul (float[] mata, float[] matb) {
		float[] product = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++)
					product[col * 4 + row] += mata[k * 4 + row] * matb[col * 4 + k];
		System.arraycopy(product, 0, mata, 0, 16);
	}

	/** Inverts values in place; false, and values untouched, when it has no inverse. */
	@Implementation
	protected static boolean inv (float[] values) {
		Matrix4 matrix = new Matrix4(values);
		if (matrix.det() == 0) return false;
		System.arraycopy(matrix.inv().val, 0, values, 0, 16);
		return true;
	}

	/** Projects one vector, as Vector3.prj(Matrix4). */
	@Implementation
	protected static void prj (float[] mat, float[] vec) {
		prj(mat, vec, 0, 1, 3);
	}

	/** Projects numVecs vectors of vecs, stride floats apart from offset on, as Vector3.prj(Matrix4). */
	@Implementation
	protected static void prj (float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		Matrix4 matrix = new Matrix4(mat);
		for (int i = offset; i < offset + numVecs * stride; i += stride)
			put(new Vector3(vecs[i], vecs[i + 1], vecs[i + 2]).prj(matrix), vecs, i);
	}

	/** Stores v at vecs[i..i+2]. */
	private static void put (Vector3 v, float[] vecs, int i) {
		vecs[i] = v.x;
		vecs[i + 1] = v.y;
		vecs[i + 2] = v.z;
	}
}
