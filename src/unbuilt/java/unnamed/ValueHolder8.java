/*
 * A mutable holder for one ValueBox reference, null until assigned.
 */
package unnamed;

public final class ValueHolder8 {
    public ValueBox value;
}
