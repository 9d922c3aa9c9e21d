/*
 * Wraps one signed byte and hands it out as an UnsignedByte from getValue. Equality and hashing
 * look only at the raw byte, so two instances holding the same byte are equal and hash alike.
 */
package unnamed;

public final class ByteValue extends ValueWrapper3 {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return new UnsignedByte(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ByteValue) {
            ByteValue byteValue = (ByteValue) other;
            return this.value == byteValue.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        UnsignedByte.Companion companion = UnsignedByte.Companion;
        return Byte.hashCode(this.value);
    }
}
