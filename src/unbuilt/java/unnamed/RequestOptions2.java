/*
 * Immutable request options whose label, animation and caching settings come from a flag mask.
 */
package unnamed;

import java.util.List;

public final class RequestOptions2 {
    public final Owner2 owner;
    public final List items;
    public final String label;
    public final boolean animated;
    public final boolean cacheable;

    public RequestOptions2(Owner2 owner, List items, String label, int flags) {
        // Bit 4 drops the label, bit 8 clears animated and bit 16 clears cacheable. For example,
        // flags 12 give a null label, animated false and cacheable true.
        label = (flags & 4) != 0 ? null : label;
        boolean animated = !((flags & 8) != 0);
        boolean cacheable = !((flags & 16) != 0);
        this.owner = owner;
        this.items = items;
        this.label = label;
        this.animated = animated;
        this.cacheable = cacheable;
    }
}
