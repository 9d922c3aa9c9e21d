/*
 * Two-value enumeration distinguishing a supertype category from a common one.
 */
package unnamed;

public enum TypeCategory {
    SUPERTYPE,

    COMMON
}
