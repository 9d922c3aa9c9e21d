/*
 * Builds insertion-ordered sets from varargs; both constructors pass 0 to SetUtils.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;

public class OrderedSets extends SetUtils {

    public OrderedSets() {
        super(0);
    }

    public static Set orderedSetOf(Object... elements) {
        // mapCapacity sizes the set for all elements. A LinkedHashSet keeps the first insertion
        // order and drops repeats, so (b, a, b) gives [b, a].
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
        ArrayUtils.toCollection(elements, set);
        return set;
    }

    public OrderedSets(int i) {
        super(0);
    }
}
