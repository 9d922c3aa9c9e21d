/*
 * Holds a LazyListState, an enabled flag and a Compose derived state computed from that list state
 * by DerivedValueFunction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyValueHolder3 {
    public final LazyListState dataSource;
    public final boolean enabled;
    public final DerivedStateImpl derived;

    public LazyValueHolder3(LazyListState intPair, boolean z) {
        this.dataSource = intPair;
        this.enabled = z;
        // derivedStateOf caches its result and recomputes only when snapshot state read by the
        // function changes.
        this.derived = SnapshotStateKt.derivedStateOf(new DerivedValueFunction(intPair, (byte) 2));
    }
}
