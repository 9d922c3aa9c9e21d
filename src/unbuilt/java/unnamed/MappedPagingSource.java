/*
 * Maps a paging index to a value for LazyPagingItems: loaded items go through the captured
 * function, and an unloaded slot gets a fallback chosen by variant.
 */
package unnamed;

import androidx.paging.compose.PagingPlaceholderKey;

import kotlin.jvm.functions.Function1;
import androidx.paging.compose.LazyPagingItems;

public final class MappedPagingSource implements Function1 {
    public final byte variant;
    public final LazyPagingItems mapper;
    public final Function1 source;

    public MappedPagingSource(byte b, LazyPagingItems pagingItems, Function1 function1) {
        this.variant = b;
        this.source = function1;
        this.mapper = pagingItems;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        LazyPagingItems pagingItems = this.mapper;
        Function1 function1 = this.source;
        int intValue = ((Number) obj).intValue();
        switch (i) {
            case 0:
                Object item = pagingItems.get(intValue);
                // Variant 0: a null slot yields PlatformAdapter.VARIANT_6.
                return item == null ? PlatformAdapter.VARIANT_6 : function1.invoke(item);
            default:
                Object item2 = pagingItems.get(intValue);
                // Any other variant: a null slot yields a PagingPlaceholderKey for that index, so
                // each position still gets its own key while items load.
                return item2 == null ? new PagingPlaceholderKey(intValue) : function1.invoke(item2);
        }
    }
}
