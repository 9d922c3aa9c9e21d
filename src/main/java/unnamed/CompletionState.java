/*
 * Two-value state: work is either still Pending or already Complete.
 */
package unnamed;

public enum CompletionState {
    Pending,
    Complete
}
