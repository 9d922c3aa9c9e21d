/*
 * Wraps one int as a value: two instances are equal exactly when their ints match, the hash is the
 * int's hash, and the text form passes the int with a fixed prefix and suffix to ProtoSizes.wrap.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type fails this test, so the result is false.
        if (other instanceof IndirectPointerAxis) {
            int otherValue = ((IndirectPointerAxis) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ProtoSizes.wrap(
            this.value,
            "IndirectPointerEventPrimaryDirectionalMotionAxis(value=",
            ")"
        );
    }
}
