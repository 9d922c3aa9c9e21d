/*
 * Holds a sequence of ASN.1 elements and writes them as a SEQUENCE, with conversions to
 * bit-string, octet-string, set and sequence-view forms. The content length is summed from each
 * element's encodedLength(true) and cached in encodedLength. That cache is then shared by
 * getContentLength, encode and encodedLength(boolean).
 */
package unnamed;

public final class EncodedSequence2 extends Asn1Helper {
    /**
     * -1 means not yet computed; nothing in this class resets it, so later changes to elements are
     * not reflected once it is set.
     */
    public int encodedLength = -1;

    @Override
    public final PrimitiveType asType() {
        return this;
    }

    @Override
    public final BitStringType toIterator() {
        // The bit-string parts are joined into one value before wrapping, so the result is a
        // single primitive bit string.
        return new EncodedBitString(ConcatenatedBitString.concatenate(getBitStringParts()));
    }

    @Override
    public final SequenceView toSequenceOf() {
        return new SequenceView(this, (byte) 1);
    }

    @Override
    public final OctetStringType toSetObject() {
        return new EncodedOctetString(ConstructedOctetString.concatBytes(getOctetStringParts()));
    }

    @Override
    public final SetType toOctetString() {
        return new EncodedSet(elements);
    }

    // Sums the encoded lengths of all elements once and caches the result.
    public final int getContentLength() {
        int cachedLength = this.encodedLength;
        // Only a negative value triggers the loop; an empty sequence caches 0, so later calls skip
        // it.
        if (cachedLength < 0) {
            int length = this.elements.length;
            int total = 0;
            for (int i = 0; i < length; i++) {
                total += this.elements[i].toPrimitive().asType().encodedLength(true);
            }
            this.encodedLength = total;
            return total;
        }
        return cachedLength;
    }

    @Override
    public final void encode(DelegatingHolder delegatingHolder, boolean tagged) {
        // 48 (0x30) is the constructed SEQUENCE tag.
        delegatingHolder.writeOptionalTag(48, tagged);
        NestedWriter newSizeCounter = delegatingHolder.newSizeCounter();
        int length = this.elements.length;
        int cachedLength = this.encodedLength;
        int i = 0;
        // Short sequences convert their elements once and reuse them for length and output.
        if (cachedLength < 0 && length <= 16) {
            PrimitiveType[] primitiveTypeArr = new PrimitiveType[length];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                PrimitiveType primitive = this.elements[i3].toPrimitive().asType();
                primitiveTypeArr[i3] = primitive;
                i2 += primitive.encodedLength(true);
            }
            this.encodedLength = i2;
            delegatingHolder.writeRawVarint32(i2);
            for (; i < length; i++) {
                newSizeCounter.writeMessageField(primitiveTypeArr[i]);
            }
        } else {
            delegatingHolder.writeRawVarint32(getContentLength());
            for (; i < length; i++) {
                newSizeCounter.writeMessageField(this.elements[i].toPrimitive());
            }
        }
    }

    @Override
    public final int encodedLength(boolean tagged) {
        // Adds the header size chosen by tagged to the cached content length.
        return DelegatingHolder.computeTaggedSize(getContentLength(), tagged);
    }

    public EncodedSequence2() {
    }

    public EncodedSequence2(EncodableVector vector) {
        super(vector);
    }

    public EncodedSequence2(Encodable element) {
        super(element);
    }

    public EncodedSequence2(Encodable[] elements) {
        super(elements);
    }

    public EncodedSequence2(Encodable[] elements, int i) {
        super(elements, i);
    }
}
