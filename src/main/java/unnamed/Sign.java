/*
 * The three signs a value can have: positive, negative or zero.
 */
package unnamed;

public enum Sign {
    POSITIVE,
    NEGATIVE,
    ZERO;
}
