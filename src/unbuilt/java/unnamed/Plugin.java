/*
 * A base plugin whose defaults declare no dependencies, priority zero and an apply that does
 * nothing; EMPTY is a shared placeholder record.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class Plugin {
    public static final PlaceholderRecord EMPTY = new PlaceholderRecord();

    public Set dependencies() {
        return Collections.EMPTY_SET;
    }

    public int priority() {
        return 0;
    }

    public void apply(DispatchTable registry, LogContextFormatter profile) {
    }
}
