/*
 * Three-valued result: valid, invalid, or not yet known.
 */
package unnamed;

public enum ValidityState {
    VALID,
    INVALID,
    UNKNOWN;

    private ValidityState() {
    }
}
