/*
 * Names four outcomes; each constant carries no data of its own.
 */
package unnamed;

public enum NavigationOutcome {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled,
}
