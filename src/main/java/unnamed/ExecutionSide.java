/*
 * Names the two sides, local or remote, where execution may happen.
 */
package unnamed;

public enum ExecutionSide {
    LOCAL,
    REMOTE;
}
