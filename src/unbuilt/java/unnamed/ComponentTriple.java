package unnamed;

/**
 * Holds three final references set once by the constructor; none is null-checked.
 */
public final class ComponentTriple {
    public final Lifecycle2 first;
    public final ViewRef second;
    public final LifecycleCallbackObserver third;

    public ComponentTriple(Lifecycle2 first2, ViewRef second2, LifecycleCallbackObserver third2) {
        this.first = first2;
        this.second = second2;
        this.third = third2;
    }
}
