/*
 * Callback contract: an implementation receives an Android Matrix to transform.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransform {
	void transform(final Matrix matrix);
}
