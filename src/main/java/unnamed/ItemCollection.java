/*
 * Iterable wrapper over a mutable list, kept alongside a Context; the list starts empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollection implements Iterable {
    public final ArrayList items;
    public final Context config;

    public ItemCollection(Context config) {
        this.items = new ArrayList();
        this.config = config;
    }

    @Override
    public final Iterator iterator() {
        // Changing items during iteration raises ConcurrentModificationException from the list's
        // fail-fast iterator.
        return this.items.iterator();
    }
}
