/*
 * NamedSet subclass that passes a name and a set of values up.
 */
package unnamed;

import java.util.Set;

public final class ParsedSetKey extends NamedSet {

    public ParsedSetKey(String name, Set values) {
        super(name, values);
    }
}
