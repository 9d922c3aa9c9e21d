/*
 * Pairs an item list with an extras list; only extras is null-checked, so items may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListPair {
    public final ArrayList items;
    public final List extras;

    public ListPair(ArrayList arrayList, List list) {
        list.getClass();
        this.items = arrayList;
        this.extras = list;
    }
}
