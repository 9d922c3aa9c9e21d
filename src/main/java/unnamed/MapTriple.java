/*
 * An immutable holder of three HashMap references. The constructor stores the maps exactly as
 * passed, so callers can still change the maps' contents.
 */
package unnamed;

import java.util.HashMap;

public final class MapTriple {
    public final HashMap left;
    public final HashMap middle;
    public final HashMap right;

    public MapTriple(HashMap left, HashMap middle, HashMap right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }
}
