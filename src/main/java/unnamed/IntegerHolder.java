/*
 * Holds one mutable, nullable boxed Integer in a public field.
 */
package unnamed;

public final class IntegerHolder {
    public Integer value;
}
