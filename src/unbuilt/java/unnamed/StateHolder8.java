/*
 * Mutable holder pairing a state reference with its callback list.
 */
package unnamed;

public final class StateHolder8 implements StateContract {
    public StateRef stateRef;
    public CallbackList callbacks;
}
