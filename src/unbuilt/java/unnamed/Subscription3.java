package unnamed;

/**
 * Holds a lifecycle together with an observer and registers the observer on creation.
 */
public final class Subscription3 {
    public final n7a lifecycle;
    public b8a observer;

    public Subscription3(final n7a lifecycle, final b8a observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        // Registration happens inside the constructor, only after both fields are set.
        lifecycle.a(observer);
    }
}
