/*
 * Byte-string item whose getMajorType is 5, holding its content in the inherited bytes field. Both
 * asByteString and asCanonical return the instance itself. equals and hashCode both go by byte
 * content, so equal items hash alike. encode writes a head that carries the length, then the raw
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CborByteString extends CborEntry {
    @Override
    public final CborByteString asByteString() {
        return this;
    }

    @Override
    public final CborByteString asCanonical() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CborItem2) {
                CborItem2 cborItem2 = (CborItem2) obj;
                int majorType = ((BaseNodeVisitor) cborItem2).getMajorType();
                if (majorType != 0) {
                    if (majorType == 5) {
                        if (obj instanceof CborByteString) {
                            return Arrays.equals(this.bytes, ((CborByteString) obj).bytes);
                        }
                        byte[] bArr = this.bytes;
                        byte[] bArr2 = cborItem2.asByteString().bytes;
                        return Arrays.equals(bArr, Arrays.copyOf(bArr2, bArr2.length));
                    }
                } else {
                    throw null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getMajorType() {
        return 5;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final void encode(CborEncoder cborEncoder) throws IOException {
        byte[] bArr = this.bytes;
        int length = bArr.length;
        // Lengths under 32 fit in one head byte: length 10 gives 10 | 0xa0, low byte 0xaa. Up to
        // 255 the length follows head byte -39 as one byte; up to 65535 it follows -38 as a short;
        // larger lengths follow -37 as an int.
        if (length < 32) {
            cborEncoder.writeByte((byte) (length | 0xffffffa0));
        } else if (length < 256) {
            cborEncoder.writeTwoBytes((byte) -39, (byte) length);
        } else if (length < 65536) {
            cborEncoder.writeShortWithHead((byte) -38, (short) length);
        } else {
            cborEncoder.writeIntWithHead((byte) -37, length);
        }
        cborEncoder.writeRaw(bArr);
    }

    public CborByteString() {
    }

    public CborByteString(byte[] bArr) {
        super(bArr);
    }
}
