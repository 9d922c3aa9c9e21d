/*
 * Maps a descendant view's bounds into a CoordinatorLayout's coordinates, counting each ancestor's
 * scroll and any view transform. getDescendantRect builds the matrix through
 * concatDescendantMatrix, maps the view's own size through it and rounds back to integers. It
 * reuses one Matrix and one RectF per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantOffsetUtils {
    public static final ThreadLocal MATRIX = new ThreadLocal();
    public static final ThreadLocal RECT_F = new ThreadLocal();

    public static void getDescendantRect(CoordinatorLayout parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        ThreadLocal threadLocal = MATRIX;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused matrix still holds the last call's transform.
            matrix.reset();
        }
        concatDescendantMatrix(parent, descendant, matrix);
        ThreadLocal threadLocal2 = RECT_F;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(out);
        matrix.mapRect(rectF);
        // Adds 0.5 before the int cast, so a mapped left of 10.6 becomes 11 and 10.4 becomes 10.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void concatDescendantMatrix(CoordinatorLayout parent, View descendant, Matrix matrix) {
        ViewParent parent2 = descendant.getParent();
        if ((parent2 instanceof View) && parent2 != parent) {
            View view = (View) parent2;
            // Ancestors are concatenated first, stopping at the parent or at a non-View parent, so
            // each view's offset applies inside its ancestors'.
            concatDescendantMatrix(parent, view, matrix);
            matrix.preTranslate(-view.getScrollX(), -view.getScrollY());
        }
        matrix.preTranslate(descendant.getLeft(), descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            matrix.preConcat(descendant.getMatrix());
        }
    }
}
