/*
 * A plain enum of three suspension states with no fields or behaviour of its own.
 */
package unnamed;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    SuspendState() {
    }
}
