package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollection implements Iterable {
    public final ArrayList items;
    public final ChainConfig config;

    public ItemCollection(ChainConfig config) {
        this.items = new ArrayList();
        this.config = config;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
