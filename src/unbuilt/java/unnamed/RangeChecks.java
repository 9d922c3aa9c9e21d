/*
 * Holds a range-membership test that tolerates null, and a static composition local whose default
 * comes from a LazyServiceProvider.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class RangeChecks {

    /**
     * Returns false when edgeRange or its range is null; otherwise it returns whether the range
     * contains value.
     */
    public static final boolean containsValue(RangeSpec edgeRange, long value) {
        Range range;
        if (edgeRange != null && (range = edgeRange.getRange()) != null && range.contains(value)) {
            return true;
        }
        return false;
    }

    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.staticCompositionLocalOf(new LazyServiceProvider((byte) 11));
}
