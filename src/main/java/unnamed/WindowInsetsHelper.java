/*
 * Stateless helpers over Android window APIs: one computes the window height left after the system
 * bars, and the other two copy fit-insets settings onto window layout params.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper
{
    /**
     * Shared instance; the class holds no fields, so one copy serves every caller.
     */
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final int getVisibleHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();

        Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Only the top and bottom bars count, e.g. a 2400 px window with a 100 px status bar and a
        // 150 px bottom bar yields 2400 - 250 = 2150.
        int insetsHeight = insets.top + insets.bottom;

        int windowHeight = metrics.getBounds().height();
        return windowHeight - insetsHeight;
    }

    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int fitInsetsSides) {
        layoutParams.setFitInsetsSides(fitInsetsSides);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int fitInsetsTypes) {
        layoutParams.setFitInsetsTypes(fitInsetsTypes);
    }
}
