/*
 * Three-valued enum with the constants INVARIANT, IN and OUT.
 */
package unnamed;

public enum bc9 {
    INVARIANT,
    IN,
    OUT
}
