/*
 * Holds one plain data-source reference and four snapshot-backed MutableState holders, each using
 * structural equality. The constructor fills items, config and secondaryItems from its arguments,
 * while defaultState always starts at ListDefaults.INITIAL_VALUE.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Keeps list state in MutableState holders, so composables reading items, config or secondaryItems
 * recompose when they change.
 */
public final class ListState {
    /**
     * A plain field rather than a MutableState, so reassigning it is not tracked by the snapshot
     * system.
     */
    public ListDataSource dataSource;
    public final MutableState defaultState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ListDefaults.INITIAL_VALUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState items;
    public final MutableState config;
    public final MutableState secondaryItems;

    public ListState(FormValue formValue, List list, List list2) {
        // Under structural equality, writing a value equal to the current one does not count as a
        // change.
        this.items = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.config = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(formValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryItems = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list2, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
