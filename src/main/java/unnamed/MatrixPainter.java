/*
 * Base for painters that draw onto a Canvas through a Matrix and a ShadowPainter. Each instance
 * owns its matrix, while IDENTITY is one shared mutable instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public static final Matrix IDENTITY = new Matrix();

    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas);
}
