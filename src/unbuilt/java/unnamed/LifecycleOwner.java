/*
 * Exposes a single getter returning an n7a value.
 */
package unnamed;

public interface LifecycleOwner {
    n7a getLifecycle();
}
