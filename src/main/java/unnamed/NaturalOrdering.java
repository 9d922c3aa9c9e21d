/*
 * Comparator that orders two values by the first one's compareTo and is exposed as the shared
 * INSTANCE.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends ComparatorBase implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    public NaturalOrdering() {
        super(0);
    }

    @Override
    public final int compare(Object left, Object right) {
        // A non-Comparable argument fails the cast with ClassCastException, and a null one fails
        // requireNonNull, so nulls are never ordered.
        Comparable leftComparable = (Comparable) left;
        Comparable rightComparable = (Comparable) right;
        Objects.requireNonNull(leftComparable);
        Objects.requireNonNull(rightComparable);
        return leftComparable.compareTo(rightComparable);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
