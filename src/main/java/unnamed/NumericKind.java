/*
 * Enum with two constants, Long and Short, which carry no data of their own.
 */
package unnamed;

public enum NumericKind {
    Long,
    Short;

    NumericKind() {}
}
