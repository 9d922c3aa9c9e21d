/*
 * Enum with a single constant, LOCAL, and no state.
 */
package unnamed;

public enum ScopeType {
    LOCAL;

    ScopeType() {
    }
}
