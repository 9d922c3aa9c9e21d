/*
 * An empty abstract base type that declares no state or behaviour.
 */
package unnamed;

public abstract class BaseState {
}
