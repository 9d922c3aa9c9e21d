/*
 * Names three result states: still pending, succeeded, or failed.
 */
package unnamed;

public enum ResultState {
    Pending,
    Success,
    Failed
}
