/*
 * Immutable pair of a value and a presence flag exposed through Toggleable: isEnabled reports the
 * flag and getValue returns the value.
 */
package unnamed;

public final class ValueHolder implements Toggleable {

    public final Object value;
    public final boolean present;

    public ValueHolder(Object value, boolean present) {
        this.value = value;
        this.present = present;
    }

    @Override
    public final boolean isEnabled() {
        return this.present;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
