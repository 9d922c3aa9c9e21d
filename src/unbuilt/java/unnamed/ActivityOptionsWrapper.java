/*
 * Wraps an ActivityOptions, passing 2 to the BaseOptions constructor, and sets its pending-intent
 * background start setting in the form each Android API level offers, returning itself for
 * chaining.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityOptionsWrapper extends BaseOptions {
    public final ActivityOptions options;

    public ActivityOptionsWrapper(ActivityOptions options) {
        super((byte)2);
        this.options = options;
    }

    public final ActivityOptionsWrapper setBackgroundStartMode(int mode) {
        int sdk = Build.VERSION.SDK_INT;
        ActivityOptions opt = this.options;
        // API 34 and up take the mode as given; API 33 only has an allowed flag, where mode 2
        // means not allowed; below 33 nothing is changed.
        if (sdk >= 34) {
            opt.setPendingIntentBackgroundActivityStartMode(mode);
        } else if (sdk >= 33) {
            boolean allowed = mode != 2;
            opt.setPendingIntentBackgroundActivityLaunchAllowed(allowed);
        }
        return this;
    }
}
