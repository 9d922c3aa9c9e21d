/*
 * Array list of TypeProjection2 items whose lookups and removals short-circuit for any other
 * argument. They report not found without scanning, so null or a foreign object gives false or -1.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList implements TypeProjectionCollection {
    public TypedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public final boolean contains(Object o) {
        return !(o instanceof TypeProjection2) ? false : super.contains(o);
    }

    public final int indexOf(Object o) {
        return !(o instanceof TypeProjection2) ? -1 : super.indexOf(o);
    }

    public final int lastIndexOf(Object o) {
        return !(o instanceof TypeProjection2) ? -1 : super.lastIndexOf(o);
    }

    public final boolean remove(Object o) {
        return !(o instanceof TypeProjection2) ? false : super.remove(o);
    }
}
