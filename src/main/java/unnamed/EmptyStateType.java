/*
 * Four empty-state variants: plain, activity, apps and error.
 */
package unnamed;

public enum EmptyStateType {
    Empty,
    EmptyActivity,
    EmptyApps,
    Error;
}
