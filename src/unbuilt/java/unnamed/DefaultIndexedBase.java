package unnamed;

/**
 * Both constructors pass 0 to the parent, so every instance starts the same.
 */
public class DefaultIndexedBase extends PlaceholderDelegate {
    public DefaultIndexedBase() {
        super(0);
    }

    // The argument is not used.
    public DefaultIndexedBase(int i) {
        super(0);
    }
}
