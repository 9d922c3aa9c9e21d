/*
 * Enum with two constants, Immediately and OnIterationFinish, and no other state.
 */
package unnamed;

public enum ExecutionMode
{
    Immediately,
    OnIterationFinish;

    ExecutionMode() {
    }
}
