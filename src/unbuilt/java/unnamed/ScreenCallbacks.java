/*
 * Lifecycle listener that is also told of dismissal and of a result with its start mode.
 */
package unnamed;

public interface ScreenCallbacks extends LifecycleListener {
    void onDismiss();
    void onResult(ImmutableMapBuilder result, StartMode screenTypeId);
}
