/*
 * Static entry points that add strings to the shared NameRegistry.names set. Initialising this
 * class constructs the NameRegistry held in holder.
 */
package unnamed;

import java.util.HashSet;

public abstract class NameRegistrar {

    public static final NameRegistry holder = new NameRegistry();

    public static void ensureLoaded() {
        holder.getClass();
    }

    public static void addKey(String value) {
        NameRegistrar.holder.getClass();
        HashSet names = NameRegistry.names;
        // addKey and addName behave the same: the contains check skips strings already present.
        // The HashSet is not synchronized, so concurrent callers need outside locking.
        if (!names.contains(value)) {
            names.add(value);
        }
    }

    public static void addName(String s) {
        NameRegistrar.holder.getClass();
        HashSet names = NameRegistry.names;
        if (!names.contains(s)) {
            names.add(s);
        }
    }
}
