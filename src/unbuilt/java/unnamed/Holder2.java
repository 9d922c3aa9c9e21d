package unnamed;

/**
 * Holds one StateHolder3 reference, fixed at construction.
 */
public final class Holder2 {
    public final StateHolder3 handle;

    public Holder2(StateHolder3 handle) {
        this.handle = handle;
    }
}
