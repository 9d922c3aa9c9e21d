/*
 * Function1 that unboxes an Integer position and returns the value of the ListItem at that index
 * in items. A non-Integer argument or an item that is not a ListItem fails its cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final ItemList items;
    public final byte kind;

    public ListItemAccessor(ItemList itemList, byte b) {
        this.kind = b;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = (Integer) obj;
        switch (kind) {
            case 0:
                return ((ListItem) items.get(position)).value;
            default:
                return ((ListItem) items.get(position)).value;
        }
    }
}
