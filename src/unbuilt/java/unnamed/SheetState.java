/*
 * Holds a sheet's state around a caller-supplied LazyListState: a snapshot-backed expanded value
 * and offset, plus a plain anchor and pending layout coordinates.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class SheetState {
    public final LazyListState settings;
    public final MutableState expandedState;
    public final MutableIntState offsetState;
    /**
     * anchor and pendingEvent are ordinary fields, so Compose does not observe writes to them and
     * they trigger no recomposition.
     */
    public SheetAnchor anchor;
    public LayoutCoordinates pendingEvent;

    /**
     * Starts with no expanded value, offset 0 and anchor Below. pendingEvent starts null.
     */
    public SheetState(LazyListState settings) {
        this.settings = settings;
        // Structural equality means writing a value equal to the current one does not notify
        // readers.
        this.expandedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.offsetState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.anchor = SheetAnchor.Below;
    }
}
