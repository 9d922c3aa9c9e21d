/*
 * Octet string written in constructed, indefinite-length form: a constructed octet-string tag, a
 * 0x80 length octet, the segments, then two zero octets. The segments are the explicit parts when
 * given; otherwise the contents are cut into primitive pieces of at most chunkSize bytes.
 * encodedLength follows the same layout.
 */
package unnamed;

public final class ConstructedOctetString extends OctetStringPrimitive
{
    public final OctetStringPrimitive[] parts;
    public final short chunkSize;
    
    /**
     * With no parts it returns the shared empty array, and with one part it returns that part's
     * own array without copying. Otherwise it makes two passes: parts of 3 and 5 bytes give an
     * 8-byte array, with the second part starting at index 3.
     */
    public static byte[] concatBytes(final OctetStringPrimitive[] input) {
        if (input.length == 0) {
            return OctetStringPrimitive.EMPTY_BYTES;
        }
        if (input.length == 1) {
            return input[0].contents;
        }
        int n = 0;
        final int length = input.length;
        int i = 0;
        while (i < length) {
            n += input[i].contents.length;
            ++i;
        }
        final byte[] a = new byte[n];
        i = 0;
        int n2 = 0;
        while (i < length) {
            final byte[] c = input[i].contents;
            System.arraycopy(c, 0, a, n2, c.length);
            n2 += c.length;
            ++i;
        }
        return a;
    }
    
    @Override
    public final boolean isConstructed() {
        return true;
    }
    
    @Override
    public final int encodedLength(final boolean b) {
        // The fixed overhead is the tag octet (when written), the 0x80 octet and the two closing
        // zero octets: 4 with the tag, 3 without.
        int n2 = b ? 4 : 3;
        if (this.parts != null) {
            final int length = this.parts.length;
            int n3 = 0;
            while (n3 < length) {
                n2 += this.parts[n3].encodedLength(true);
                ++n3;
            }
            return n2;
        }
        final byte[] contents = this.contents;
        // For 2500 bytes there are two full 1000-byte chunks and a 500-byte remainder, each sized
        // through computeTaggedSize.
        final int n4 = contents.length / this.chunkSize;
        final DefiniteOctetString defaultEncoding = DefiniteOctetString.DEFAULT;
        final int n5 = DelegatingHolder.computeTaggedSize(this.chunkSize, true) * n4 + n2;
        final int n6 = contents.length - n4 * this.chunkSize;
        if (n6 > 0) {
            return DelegatingHolder.computeTaggedSize(n6, true) + n5;
        }
        return n5;
    }
    
    @Override
    public final void encode(final DelegatingHolder delegatingHolder, final boolean b) {
        // Tag 36 is 0x24: universal octet string (4) with the constructed bit 0x20.
        delegatingHolder.writeOptionalTag(36, b);
        // indefinite length form, closed by two zero octets
        delegatingHolder.writeRawByte(128);
        if (this.parts != null) {
            delegatingHolder.writeMessageArray(this.parts);
        }
        else {
            int i = 0;
            while (i < this.contents.length) {
                // Every chunk is chunkSize bytes except the last, which takes what remains; empty
                // contents write no chunks at all.
                final int min = Math.min(this.contents.length - i, this.chunkSize);
                final DefiniteOctetString defaultEncoding = DefiniteOctetString.DEFAULT;
                delegatingHolder.writeOptionalTag(4, true);
                delegatingHolder.writeRawVarint32(min);
                delegatingHolder.writeRawBytes(this.contents, i, min);
                i += min;
            }
        }
        delegatingHolder.writeRawByte(0);
        delegatingHolder.writeRawByte(0);
    }
    
    public ConstructedOctetString(final byte[] contents, final OctetStringPrimitive[] parts) {
        super(contents);
        this.parts = parts;
        this.chunkSize = 1000;
    }
    
    static {
        new ConstructedOctetString(OctetStringPrimitive.EMPTY_BYTES, null);
    }
}
