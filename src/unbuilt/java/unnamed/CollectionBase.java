/*
 * Base collection type whose two constructors both pass zero to the superclass constructor.
 */
package unnamed;

public class CollectionBase extends kotlin.collections.b {
    public CollectionBase() {
        super(0);
    }

    public CollectionBase(int i) {
        super(0);
    }
}
