/*
 * Pairs an ArrayList with a second List, storing both references as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListPair2 {
    public final ArrayList items;
    public final List readOnlyItems;

    public ListPair2(ArrayList arrayList, List list) {
        // getClass throws NullPointerException when list is null.
        list.getClass();
        this.items = arrayList;
        this.readOnlyItems = list;
    }
}
