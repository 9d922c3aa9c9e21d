/*
 * Wraps one long: equality and hash use only packedValue, and toString prints the number between a
 * type-named prefix and a closing parenthesis.
 */
package unnamed;

public final class IndirectPointerEventData
{
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof IndirectPointerEventData) && this.packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return HashUtils.formatLong(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
