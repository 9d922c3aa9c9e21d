/*
 * Holds a navigation dispatcher and a back callback registrar and refuses construction when both
 * are null.
 */
package unnamed;

/**
 * Simple data holder for navigation back dispatchers.
 */
public final class BackDispatcherPair {
    public final ConnectionSettings navigationDispatcher;
    public final BackCallbackRegistrar backDispatcher;

    public BackDispatcherPair(ConnectionSettings navigationDispatcher, BackCallbackRegistrar backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
        Object dispatcher = navigationDispatcher;
        if (dispatcher == null) {
            dispatcher = backDispatcher;
        }

        // When both are null, Logger3.fail gets the message. If fail returns, throw null raises a
        // NullPointerException, so no instance is ever built with neither dispatcher.
        if (dispatcher == null) {
            Logger3.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
