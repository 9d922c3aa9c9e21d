/*
 * Shared immutable parameter set with no entries. Its key set is EmptySetResult.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements Parameters {
    public static final EmptyParameters INSTANCE;

    static {
        EmptyParameters parameters = new EmptyParameters();
        INSTANCE = parameters;
    }

    /**
     * Equal to any Parameters that reports itself empty, not just to this instance.
     */
    public boolean equals(Object other) {
        boolean same;
        if(other instanceof Parameters && ((Parameters)other).isEmpty()) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public List getValues(String name) {
        // Throws on a null name, and otherwise returns null for every name because nothing is
        // stored.
        name.getClass();
        return null;
    }

    @Override
    public Set keys() {
        return EmptySetResult.INSTANCE;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }

    public String toString() {
        // Prints the empty key set after the prefix.
        return "Parameters " + EmptySetResult.INSTANCE;
    }

    public boolean isEmpty() {
        return true;
    }
}
