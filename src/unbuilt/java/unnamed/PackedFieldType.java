/*
 * Encodes a tagged wrapper around a base object, and computes its encoded size. In explicit mode
 * it writes a tag with the constructed bit, then the inner encoding's length, then the inner
 * encoding with its own tag. Otherwise it writes just the inner encoding without its tag, and the
 * constructed bit follows the inner type. encodedSize mirrors encode so the two must change
 * together.
 */
package unnamed;

public final class PackedFieldType extends CheckSource {
    @Override
    public final Asn1Object asType() {
        return this;
    }

    @Override
    public final Asn1Helper newHelper(Asn1Object object) {
        TaggedObjectEncoder taggedObjectEncoder = new TaggedObjectEncoder(object);
        taggedObjectEncoder.encodedLength = -1;

        return taggedObjectEncoder;
    }

    @Override
    public final void encode(DelegatingHolder delegatingHolder, boolean doTagging) {
        Asn1Object fieldType = baseObject.toPrimitive().asType();
        final boolean isPacked = isExplicit();
        if(doTagging) {
            final int n = this.tagClass;

            // 0x20 is the constructed bit: tagClass 0x80 becomes 0xA0 when explicit or when the
            // inner type is constructed.
            delegatingHolder.writeRawVarint32Tag(isPacked || fieldType.isConstructed() ? (n | 0x20) : n, tagNo);
        }

        if(isPacked) {
            // The length covers the inner encoding including its own tag, which is written only in
            // explicit mode.
            delegatingHolder.writeRawVarint32(fieldType.encodedSize(true));
        }

        // Explicit mode keeps the inner tag; otherwise the outer tag stands in for it.
        fieldType.encode(delegatingHolder.newSizeCounter(), isPacked);
    }

    @Override
    public final boolean isConstructed() {
        return isExplicit() || baseObject.toPrimitive().asType().isConstructed();
    }

    @Override
    public final int encodedSize(boolean doTagging) {
        int n = 0;

        Asn1Object fieldType = baseObject.toPrimitive().asType();
        final boolean packed = isExplicit();
        final int fieldTypeCommandSize = fieldType.encodedSize(packed);
        int n3;

        if (packed) {
            // An inner size of 200 needs a 2-byte varint, giving 202 before any tag.
            n3 = DelegatingHolder.computeVarint32Size(fieldTypeCommandSize) + fieldTypeCommandSize;
        }
        else {
            n3 = fieldTypeCommandSize;
        }

        if (doTagging) {
            // Tag bytes are counted only when the caller asks for tagging, as in encode.
            n = DelegatingHolder.computeFieldTagSize(tagNo);
        }

        return n3 + n;
    }

    public PackedFieldType(final int n, final int n2, final int n3, final Asn1Encodable asn1Encodable) {
        super(n, n2, n3, asn1Encodable);
    }

    public PackedFieldType(final boolean b, final int n, final Asn1Encodable asn1Encodable) {
        super(b, n, asn1Encodable);
    }
}
