/*
 * Lists four enablement states and keeps a permanent disable apart from a plain one.
 */
package unnamed;

public enum EnablementState {
    Enabled,
    Disabled,
    DisabledPermanently,
    Default;

    EnablementState() {}
}
