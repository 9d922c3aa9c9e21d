/*
 * Permission whose identity is a set of names seeded with the constructor's name. Equality and
 * hash follow that set. implies accepts another instance that has the same primary name or whose
 * names are all contained in this set.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class MultiNamePermission extends Permission {
    /**
     * Starts with one entry, the name passed to the constructor.
     */
    public final HashSet names = new HashSet();

    public MultiNamePermission(String name) {
        super(name);
        this.names.add(name);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof MultiNamePermission) {
            HashSet ownNames = this.names;
            MultiNamePermission permission = (MultiNamePermission)other;
            if (ownNames.equals(permission.names)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final String getActions() {
        // Returns the set's text form, e.g. "[read]" for the single name read.
        return this.names.toString();
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final boolean implies(Permission other) {
        if (other instanceof MultiNamePermission) {
            MultiNamePermission permission = (MultiNamePermission)other;
            // A matching name is enough even when the sets differ. Otherwise every name of the
            // other set must be here, so {a, b} implies {b}.
            if (this.getName().equals(permission.getName()) || this.names.containsAll(permission.names)) {
                return true;
            }
        }

        return false;
    }
}
