/*
 * Window insets implementation that answers inset and visibility queries directly from the
 * platform WindowInsets. Before each call it maps the compat type mask to the platform mask
 * through WindowInsetsTypes.toPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ApiInsetsCompat extends WindowInsetsCompatImpl {
    public static final WindowInsetsCompat EMPTY = WindowInsetsCompat.g(ErrorLogger.getDefault(), null);

    public ApiInsetsCompat(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public ApiInsetsCompat(WindowInsetsCompat windowInsetsCompat, ApiInsetsCompat windowInsetsCompatImpl) {
        super(windowInsetsCompat, windowInsetsCompatImpl);
    }

    @Override
    public InsetsValue getInsets(int i) {
        return InsetsValue.fromInsets(this.platformInsets.getInsets(WindowInsetsTypes.toPlatform(i)));
    }

    /**
     * Unlike getInsets, this returns the insets a type would have even while that type is hidden.
     */
    @Override
    public InsetsValue getInsetsIgnoringVisibility(int i) {
        return InsetsValue.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatform(i)));
    }

    /**
     * Left empty because every query here reads the platform insets directly.
     */
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(WindowInsetsTypes.toPlatform(i));
    }
}
