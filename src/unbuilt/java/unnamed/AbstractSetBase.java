/*
 * Gives sets equals and hashCode under the java.util.Set contract. Two sets are equal when they
 * have the same size and this one contains every element of the other. The hash is the sum of the
 * element hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetBase extends CollectionBase implements Set {
    public transient ImmutableListBase cachedView;

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object == this) {
                return true;
            }
            if (object instanceof Set) {
                Set set = (Set) object;
                // If containsAll throws NullPointerException or ClassCastException, for example
                // because the other set holds null or an incompatible type, the sets are treated
                // as not equal.
                try {
                    // With equal sizes, containing every element of the other set means both sets
                    // hold the same elements.
                    if (size() == set.size()) {
                        if (!containsAll(set)) {
                            return false;
                        }
                        return true;
                    }
                } catch (NullPointerException unused) {
                } catch (ClassCastException unused2) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Null elements add 0. Overflow wraps around, and the sum does not depend on iteration
            // order.
            i += obj != null ? obj.hashCode() : 0;
        }
        return i;
    }

    public AbstractSetBase(byte coroutinesState) {
        super(coroutinesState);
    }
}
