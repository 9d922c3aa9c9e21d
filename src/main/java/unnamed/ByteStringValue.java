package unnamed;

/**
 * VarUInteger 32: an unsigned integer stored as a byte count in 5 bits, then that many bytes.
 */
public final class ByteStringValue {
    public static final CborCodec codec = CborCodec.byteStringCodec;
    public final UIntValue value;

    public ByteStringValue(UIntValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringValue && value.equals(((ByteStringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
