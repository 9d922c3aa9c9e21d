/*
 * Lists two number kinds, Long and Short, with no data of their own.
 */
package unnamed;

public enum NumberType {
    Long,
    Short
}
