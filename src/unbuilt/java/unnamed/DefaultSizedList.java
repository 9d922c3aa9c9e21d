/*
 * Both constructors pass 0 to CollectionUtils2, whatever capacity is requested.
 */
package unnamed;

public class DefaultSizedList extends CollectionUtils2 {
    public DefaultSizedList() {
        super(0);
    }

    public DefaultSizedList(int initialCapacity) {
        super(0);
    }
}
