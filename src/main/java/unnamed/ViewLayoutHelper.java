/*
 * Static helper that sets all four edges of a View's bounds in one call.
 */
package unnamed;

import android.view.View;

public abstract class ViewLayoutHelper {
    public static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
