/*
 * Maps registered items by a key built from each item's header code and element. The no-argument
 * constructor gives a mutable HashMap; the int constructor gives an immutable empty map that
 * rejects registration.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyedRegistry {
    public static final int DEFAULT_KEY = 0;

    public final Map<IdentityIntKey, RegisteredItem> entries;

    static {
        new KeyedRegistry(0);
    }

    public KeyedRegistry() {
        entries = new HashMap<>();
    }

    public final void register(final RegisteredItem item) {
        final KeyedElement element = item.element;
        final short validatedSize = item.header.code;

        // HashMap.put replaces any earlier item whose key is equal under IdentityIntKey's equals.
        entries.put(new IdentityIntKey(validatedSize, element), item);
    }

    /**
     * Collections.emptyMap rejects put, so register on this instance throws
     * UnsupportedOperationException.
     */
    public KeyedRegistry(final int unused) {
        entries = Collections.emptyMap();
    }
}
