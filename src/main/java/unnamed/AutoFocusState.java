/*
 * Lists the autofocus states: unknown, inactive, scanning, and the passive or locked focus
 * outcomes.
 */
package unnamed;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED;

    AutoFocusState() {
    }
}
