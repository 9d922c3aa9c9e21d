package unnamed;

public final class ValueHolder implements Toggleable {

    public final Object value;
    public final boolean present;

    public ValueHolder(Object obj, boolean z) {
        this.value = obj;
        this.present = z;
    }

    @Override
    public final boolean isEnabled() {
        // This only reports the flag; getValue returns the stored value whether or not present is
        // set.
        return this.present;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
