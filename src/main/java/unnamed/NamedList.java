/*
 * Holds a name together with a list of items. Both are fixed at construction, and the list is
 * stored exactly as passed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public final String name;
    public final List items;
    public static final int NONE;

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
