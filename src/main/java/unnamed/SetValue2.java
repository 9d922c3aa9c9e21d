/*
 * Input event carrying one string value, with equality, hashing and text form all based on that
 * value.
 */
package unnamed;

public final class SetValue2 implements InputEvent {
    public final String value;

    public SetValue2(final String value) {
        this.value = value;
    }

    public final boolean equals(final Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof SetValue2) {
                SetValue2 setValue = (SetValue2) other;
                // Compared by String.equals, so separate events with the same text are equal;
                // value is dereferenced here and in hashCode, so it must be non-null.
                return this.value.equals(setValue.value) ? true : false;
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return AbiEncoder.concat("Set(value=", this.value, ")");
    }
}
