/*
 * ASN.1 bit string that can encode in constructed form, either from nested bit strings or by
 * splitting long contents into chunks. Contents hold a leading pad-bit count followed by data
 * bytes. The array constructor joins its parts through concatenate and keeps them, so encode
 * writes them as child elements. The other constructor keeps only raw contents. encodedLength
 * mirrors encode's byte layout and must change whenever encode does.
 */
package unnamed;

public final class ConcatenatedBitString extends BitStringPrimitive {
    public final BitStringPrimitive[] nested;

    public static byte[] concatenate(BitStringPrimitive[] bitStrings) {
        int length = bitStrings.length;
        if (length == 0) {
            // No parts yields the shared empty contents.
            return BitStringPrimitive.EMPTY_CONTENTS;
        }
        if (length == 1) {
            // A single part's contents array is returned as is, not copied.
            return bitStrings[0].contents;
        }
        int i = length - 1;
        int length2 = 0;
        for (int i2 = 0; i2 < i; i2++) {
            byte[] partContents = bitStrings[i2].contents;
            // Only the last part may carry pad bits, because padding belongs at the very end of
            // the joined string.
            if (partContents[0] != 0) {
                Logger3.fail("only the last nested bitstring can have padding");
                return null;
            }
            // Each part drops its own pad byte. For example, parts [0,A,B] and [3,C] give a total
            // of 2 + 2 = 4 bytes, which form [3,A,B,C].
            length2 += partContents.length - 1;
        }
        byte[] lastContents = bitStrings[i].contents;
        byte b = lastContents[0];
        byte[] result = new byte[length2 + lastContents.length];
        result[0] = b;
        int i3 = 1;
        for (int i4 = 0; i4 < length; i4++) {
            byte[] part = bitStrings[i4].contents;
            int length3 = part.length - 1;
            System.arraycopy(part, 1, result, i3, length3);
            i3 += length3;
        }
        return result;
    }

    @Override // unnamed.BitStringPrimitive
    public final boolean isConstructed() {
        // Contents longer than 1000 bytes, counting the pad byte, switch to the constructed form
        // even when there are no nested parts.
        return this.nested != null || this.contents.length > 1000;
    }

    @Override // unnamed.BitStringPrimitive
    public final void encode(DelegatingHolder out, boolean withTag) {
        if (!isConstructed()) {
            byte[] contents = this.contents;
            int length = contents.length;
            // Tag 3 is the primitive bit string, written with a definite length.
            out.writeIdentifier(3, withTag);
            out.writeLength(length);
            out.writeBytes(contents, 0, length);
            return;
        }
        out.writeIdentifier(35, withTag);
        // 0x80 starts an indefinite length, which the two zero bytes at the end close.
        out.writeByte(128);
        BitStringPrimitive[] bitStrings = this.nested;
        if (bitStrings != null) {
            out.writeElements(bitStrings);
        } else {
            byte[] contents = this.contents;
            if (contents.length >= 2) {
                byte b = contents[0];
                int length2 = contents.length;
                // i counts the data bytes still to write; each chunk reads from offset length2 -
                // i, just past the pad byte.
                int i = length2 - 1;
                // Split long contents into primitive chunks of at most 999 data bytes.
                while (i > 999) {
                    // Full chunks carry pad 0 because only the final chunk may hold padding. For
                    // example, 2500 contents bytes give chunks of 999, 999 and 501 data bytes.
                    out.writeByte(3);
                    out.writeLength(1000);
                    out.writeByte(0);
                    out.writeBytes(this.contents, length2 - i, 999);
                    i -= 999;
                }
                out.writeByte(3);
                // The final chunk keeps the original pad byte, and its length includes that byte.
                out.writeLength(i + 1);
                out.writeByte(b);
                out.writeBytes(this.contents, length2 - i, i);
            }
        }
        out.writeByte(0);
        out.writeByte(0);
    }

    @Override // unnamed.BitStringPrimitive
    public final int encodedLength(boolean withTag) {
        if (!isConstructed()) {
            return DelegatingHolder.lengthOfEncoding(this.contents.length, withTag);
        }
        // The base counts the header and the two end-of-contents bytes.
        int i = withTag ? 4 : 3;
        BitStringPrimitive[] bitStrings = this.nested;
        if (bitStrings != null) {
            for (int i2 = 0; i2 < bitStrings.length; i2++) {
                i += bitStrings[i2].encodedLength(true);
            }
        } else {
            byte[] contents = this.contents;
            if (contents.length >= 2) {
                // Number of full 999-byte chunks. For 2500 bytes this gives (2498)/999 = 2,
                // leaving 2500 - 1998 = 502 bytes, which matches the final chunk's length i + 1 in
                // encode.
                int length = (contents.length - 2) / 999;
                i += DelegatingHolder.lengthOfEncoding(1000, true) * length;
                i += DelegatingHolder.lengthOfEncoding(this.contents.length - (length * 999), true);
            }
        }
        return i;
    }

    public ConcatenatedBitString(BitStringPrimitive[] bitStrings) {
        super(concatenate(bitStrings));
        // Keeping the parts makes encode write them unchanged rather than re-chunking the joined
        // contents.
        this.nested = bitStrings;
    }

    public ConcatenatedBitString(byte[] contents, int padBits) {
        super(contents, padBits);
        this.nested = null;
    }
}
