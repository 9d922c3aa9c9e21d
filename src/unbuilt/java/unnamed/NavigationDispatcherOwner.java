/*
 * Implements c4c by keeping the b4c passed at construction and returning that same instance from
 * getNavigationEventDispatcher.
 */
package unnamed;

public final class NavigationDispatcherOwner
        implements c4c {
    public final b4c dispatcher;

    public NavigationDispatcherOwner(b4c dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public b4c getNavigationEventDispatcher() {
        return this.dispatcher;
    }
}
