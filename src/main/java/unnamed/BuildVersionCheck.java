/*
 * Exposes a flag that is true when the device runs API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersionCheck {
    public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= 34;
}
