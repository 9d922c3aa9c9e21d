package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Keeps list state in MutableState holders, so composables reading items, config or secondaryItems
 * recompose when they change.
 */
public final class ListState {
    public ListDataSource dataSource;
    public final MutableState defaultState = SnapshotStateKt.mutableStateOf(ListDefaults.INITIAL_VALUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState items;
    public final MutableState config;
    public final MutableState secondaryItems;

    public ListState(FormValue formValue, List list, List list2) {
        this.items = SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
        this.config = SnapshotStateKt.mutableStateOf(formValue, SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryItems = SnapshotStateKt.mutableStateOf(list2, SnapshotStateKt.structuralEqualityPolicy());
    }
}
