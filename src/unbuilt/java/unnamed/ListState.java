package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * Keeps list state in MutableState holders, so composables reading items, config or secondaryItems
 * recompose when they change.
 */
public final class ListState {
    public ListDataSource dataSource;
    public final MutableState defaultState = androidx.compose.runtime.e.e(ListDefaults.INITIAL_VALUE);
    public final MutableState items;
    public final MutableState config;
    public final MutableState secondaryItems;

    public ListState(FormValue formValue, List list, List list2) {
        this.items = androidx.compose.runtime.e.e(list);
        this.config = androidx.compose.runtime.e.e(formValue);
        this.secondaryItems = androidx.compose.runtime.e.e(list2);
    }
}
