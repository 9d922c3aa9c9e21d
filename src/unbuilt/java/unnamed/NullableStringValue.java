/*
 * Value holder around a possibly null string. Two instances are equal when their strings are equal
 * or both null; EMPTY holds null.
 */
package unnamed;

import java.util.Objects;

public final class NullableStringValue implements ValueHolder {
    public final String text;
    public static final NullableStringValue EMPTY = new NullableStringValue(null);

    public NullableStringValue(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullableStringValue)) {
            return false;
        }
        NullableStringValue nullableStringValue = (NullableStringValue) obj;
        String str = this.text;
        String str2 = nullableStringValue.text;
        return Objects.equals(str, str2);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for null, which agrees with equals, so EMPTY and any other
        // instance with null text hash alike.
        return Objects.hashCode(this.text);
    }
}
