/*
 * Enum with two constants, Secondary and Tertiary, in that ordinal order.
 */
package unnamed;

public enum Tier {
    Secondary,
    Tertiary;
}
