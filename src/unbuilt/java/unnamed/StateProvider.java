/*
 * Abstract base whose subclasses expose a ProviderState through getState.
 */
package unnamed;

public abstract class StateProvider {

    public abstract ProviderState getState();
}
