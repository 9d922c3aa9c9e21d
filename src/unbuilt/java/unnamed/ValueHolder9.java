/*
 * Immutable holder for a single WrappedValue.
 */
package unnamed;

public final class ValueHolder9 {

    public final WrappedValue value;

    public ValueHolder9(final WrappedValue value) {
        this.value = value;
    }
}
