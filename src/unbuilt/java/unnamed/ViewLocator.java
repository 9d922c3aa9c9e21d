/*
 * Fills fArr with a matrix for a view: its local-to-global transform, shifted by the difference
 * between where its root view sits in the window and on screen.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewLocator {
    public static final ViewLocator INSTANCE = new ViewLocator();

    public final void computeScreenMatrix(View view, float[] fArr, Matrix matrix, int[] iArr) {
        // Resetting first keeps earlier contents of a reused matrix out of the result.
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // The walk stops at the first parent that is not a View, leaving view as the topmost View.
        while (parent instanceof View) {
            View view2 = (View) parent;
            parent = view2.getParent();
            view = view2;
        }
        // iArr is reused as scratch space and needs at least two elements.
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view.getLocationInWindow(iArr);
        // The shift is the window location minus the screen location. For example, a root at (0,
        // 100) on screen and (0, 0) in the window adds a (0, -100) shift.
        matrix.postTranslate(iArr[0] - i, iArr[1] - i2);
        ViewTreeLifecycleHelper.copyToArray(matrix, fArr);
    }
}
