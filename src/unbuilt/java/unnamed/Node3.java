/*
 * Gives a list entry an id, four settable slots that are null until assigned, and a membership
 * check against the list it was given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Node3 implements Listable {
    public final int id;
    public final List allItems;
    public Float firstValue;
    public Float secondValue;
    public ScrollAxisRange firstRange;
    public ScrollAxisRange secondRange;

    public Node3(int id, ArrayList allItems) {
        this.id = id;
        this.allItems = allItems;
    }

    @Override // unnamed.Listable
    public final boolean isListed() {
        // Node3 does not override equals, so contains matches this exact instance rather than an
        // equal copy.
        return this.allItems.contains(this);
    }
}
