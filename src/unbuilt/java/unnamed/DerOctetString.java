/*
 * Primitive string value backed by raw bytes. Text views decode the bytes through StringCodec,
 * equality and hash use the byte contents, and encode writes the bytes through writeTagged with
 * the number 20. encodedLength sizes the same bytes, so the two must agree whenever either
 * changes.
 */
package unnamed;

import java.util.Arrays;

public final class DerOctetString extends PrimitiveType implements StringValue {
    /**
     * Type descriptor that ties this class to the byte 19.
     */
    public static final UniversalTypeInfo TYPE = new UniversalTypeInfo(DerOctetString.class, (byte) 19);
    public final byte[] bytes;

    public DerOctetString(byte[] bytes) {
        // The array is stored as given, not copied, so later changes to it alter this value.
        this.bytes = bytes;
    }

    @Override
    public final String getString() {
        return StringCodec.fromBytes(this.bytes);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils3.hashBytes(this.bytes);
    }

    @Override
    public final boolean equalsPrimitive(PrimitiveType o) {
        if (!(o instanceof DerOctetString)) {
            return false;
        }
        // Only another instance of this class with identical bytes compares equal.
        return Arrays.equals(this.bytes, ((DerOctetString) o).bytes);
    }

    @Override
    public final String toString() {
        return StringCodec.fromBytes(this.bytes);
    }

    @Override
    public final void encode(DelegatingHolder out, boolean withTag) {
        out.writeTagged(20, withTag, this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return DelegatingHolder.lengthOfEncoding(this.bytes.length, withTag);
    }
}
