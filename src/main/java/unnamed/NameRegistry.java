/*
 * One process-wide mutable set of names shared by every caller; HashSet itself is not
 * synchronized.
 */
package unnamed;

import java.util.HashSet;

public final class NameRegistry {
    public static final HashSet names = new HashSet();

}
