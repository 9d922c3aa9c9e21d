/*
 * Wraps a Map so that equality, hashing and text all come from the wrapped map, with one shared
 * empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapWrapper {

    public static final ImmutableMapWrapper EMPTY;
    public final Map map;

    static {
        // EMPTY wraps an unmodifiable view of a new HashMap, so any attempt to change it through
        // map throws UnsupportedOperationException.
        HashMap emptyMap = new HashMap();
        EMPTY = new ImmutableMapWrapper(Collections.unmodifiableMap(emptyMap));
    }

    public ImmutableMapWrapper(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ImmutableMapWrapper)) {
            return false;
        }
        return this.map.equals(((ImmutableMapWrapper) object).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
