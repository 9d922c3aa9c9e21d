/*
 * Models a bit-string primitive whose first content byte counts the unused trailing bits.
 * asPrimitive and asConstructed both return this object, and encoding writes tag number 3.
 */
package unnamed;

public class BitStringValue extends Asn1Primitive {
    public BitStringValue(byte[] bytes) {
        super(bytes);
    }

    public BitStringValue(byte[] data, int padBits) {
        super(data, padBits);
    }

    @Override
    public final Asn1Object asPrimitive() {
        return this;
    }

    @Override
    public final Asn1Object asConstructed() {
        return this;
    }

    @Override
    public final void encodeTo(ByteSource output, boolean checkTagged) {
        byte[] contents = this.contents;
        int paddingBits = contents[0] & 0xff;
        int contentsLength = contents.length;
        byte lastByte = contents[contentsLength - 1];
        // The mask keeps the top 8 - paddingBits bits. With paddingBits 3 the mask is 0xF8, so a
        // last byte of 0x0F becomes 0x08.
        byte last = (byte) (((255 << paddingBits) & 0xFF) & lastByte);
        // When masking leaves the last byte unchanged, the stored contents are written whole.
        if (lastByte == last) {
            output.writeByteArray(3, checkTagged, contents);
        } else {
            output.writeOptionalTag(3, checkTagged);
            output.writeRawVarint32(contentsLength);
            output.writeRawBytes(contents, 0, contentsLength - 1);
            output.writeRawByte(last);
        }
    }

    @Override
    public final int encodedLength(boolean checkTagged) {
        return ByteSource.computeTaggedSize(this.contents.length, checkTagged);
    }
}
