/*
 * A BaseSetSpec that passes its name and element set straight to the superclass.
 */
package unnamed;

import java.util.Set;

public final class NamedSetSpec extends BaseSetSpec {
    public NamedSetSpec(String name, Set elements) {
        super(name, elements);
    }
}
