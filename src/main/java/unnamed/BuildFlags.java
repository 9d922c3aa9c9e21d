/*
 * Fixes at class load a flag that is nonzero on API level 31 and above and zero below.
 */
package unnamed;

import android.os.Build;

public abstract class BuildFlags {

    public static final int PENDING_INTENT_MUTABLE_FLAG;

    static {
        int flag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
        PENDING_INTENT_MUTABLE_FLAG = flag;
    }

}
