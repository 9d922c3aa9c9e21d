/*
 * Attribute of kind 4 carrying raw bytes; equality and hash combine the base attribute's checks
 * with the byte contents.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayAttribute extends AttributeBase {
    public final byte[] data;

    public ByteArrayAttribute(byte[] coreBytecode) {
        super(4);
        // A null array is kept as null; Arrays.equals and Arrays.hashCode accept null, so two
        // null-data attributes can be equal and null bytes hash to 0.
        if (coreBytecode == null) {
            this.data = null;
            return;
        }
        this.data = coreBytecode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayAttribute)) {
            return false;
        }
        ByteArrayAttribute abcAttribute = (ByteArrayAttribute) obj;
        if (!super.equals(obj) || !Arrays.equals(this.data, abcAttribute.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Content hash XOR base hash, so attributes that are equal under equals also hash alike.
        return Arrays.hashCode(this.data) ^ super.hashCode();
    }
}
