/*
 * Holds one shared android.util.Range whose lower and upper bounds are both 0.
 */
package unnamed;

import android.util.Range;

public abstract class ZeroIntegerRange {
    public static final Range ZERO_RANGE;

    static {
        Integer zero = Integer.valueOf(0);
        ZERO_RANGE = new Range(zero, zero);
    }
}
