package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends ComparatorBase implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    public NaturalOrdering() {
        super(0);
    }

    /**
     * Either argument being null throws NullPointerException. There is no null ordering.
     */
    @Override
    public final int compare(Object left, Object right) {
        Comparable p0 = (Comparable) left;
        Comparable p1 = (Comparable) right;
        Objects.requireNonNull(p0);
        Objects.requireNonNull(p1);
        return p0.compareTo(p1);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
