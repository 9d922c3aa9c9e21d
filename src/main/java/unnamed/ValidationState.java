/*
 * Three validation outcomes: valid, invalid, and not yet known.
 */
package unnamed;

public enum ValidationState {
    VALID,
    INVALID,
    UNKNOWN
}
