/*
 * Value wrapper for a string, with equals and hashCode following the string's content and toString
 * rendering it under the label SetAmount(value=...).
 */
package unnamed;

public final class SetAmount3 implements SetAmount3Interface {
    public final String value;

    public SetAmount3(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, and otherwise another SetAmount3 holding an equal
        // string is equal.
        if (this != other) {
            if (other instanceof SetAmount3) {
                SetAmount3 amount = (SetAmount3)other;
                if (this.value.equals(amount.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("SetAmount(value=", this.value, ")");
    }
}
