/*
 * Node over the integer range start to end with an optional parent link and an initially empty
 * entries map. Only start may change after construction.
 */
package unnamed;

import java.util.HashMap;

public final class RangeNode {

    public int start;
    public final int end;

    public RangeNode parent;

    public final HashMap entries = new HashMap<>(0);

    public RangeNode(int start, int end) {
        // Equal bounds such as (4, 4) pass; (5, 4) goes to ThrowHelpers.invalidRange().
        if (start > end) {
            ThrowHelpers.invalidRange();
            throw null;
        }
        this.start = start;
        this.end = end;
        this.parent = null;
    }

    @Override
    public final String toString() {
        // Built from the identity hash, not the bounds, so nodes with equal ranges print
        // differently.
        int identityHashCode = System.identityHashCode(this);
        return CodecUtils.appendIntPair(identityHashCode, "Node", new StringBuilder(String.valueOf(identityHashCode).length() + 4));
    }
}
