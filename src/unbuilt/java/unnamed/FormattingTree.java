/*
 * Holds a shared EmptyRegistry and a volatile entry array that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FormattingTree {
    public static final EmptyRegistry EMPTY_REGISTRY = new EmptyRegistry();
    public static volatile EmptyEntry[] entries;

    static {
        new ArrayList<>();
        entries = new EmptyEntry[0];
    }
}
