/*
 * Static pass-throughs that forward window-insets dispatch and the state-description lookup to the
 * given View.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
