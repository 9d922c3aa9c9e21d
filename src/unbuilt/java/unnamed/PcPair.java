/*
 * Holds a header and a list of items. The constructor throws NullPointerException, through
 * getClass, when the list is null; the header is not checked.
 */
package unnamed;

import java.util.List;

public final class PcPair {

    public final PairHeader header;
    public final List items;

    public PcPair(final PairHeader header, final List items) {
        items.getClass();
        this.header = header;
        this.items = items;
    }
}
