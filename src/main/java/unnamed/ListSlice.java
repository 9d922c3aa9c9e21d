/*
 * Holds first and last positions, a count and an item list, all set once in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSlice {
    public final int count;
    public final ArrayList items;
    public final int last;
    public final int first;

    public ListSlice(int first, int last, int count, ArrayList items) {
        this.first = first;
        this.items = items;
        this.last = last;
        this.count = count;
    }
}
