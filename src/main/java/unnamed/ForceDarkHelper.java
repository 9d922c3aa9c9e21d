/*
 * Provides one shared instance that stops the platform from forcibly darkening a given view.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper INSTANCE;

    static {
        ForceDarkHelper helper = new ForceDarkHelper();
        INSTANCE = helper;
    }

    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
