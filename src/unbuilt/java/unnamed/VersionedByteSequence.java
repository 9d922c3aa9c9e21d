/*
 * ASN.1 sequence of a version integer followed by two octet strings. It is parsed from a sequence
 * object or built from two byte arrays, and toPrimitive encodes it back.
 */
package unnamed;

public final class VersionedByteSequence extends AbstractSequence {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public VersionedByteSequence(Asn1Helper sequence) {
        // The version must be 0; any other value fails, and construction never completes.
        if (!IntegerValue2.getInstance(sequence.getObjectAt(0)).hasValue(0)) {
            Logger3.raise("unknown version of sequence");
            throw null;
        }
        this.firstBytes = ArrayUtils3.cloneBytes(OctetString.getInstance(sequence.getObjectAt(1)).octets);
        this.secondBytes = ArrayUtils3.cloneBytes(OctetString.getInstance(sequence.getObjectAt(2)).octets);
    }

    public VersionedByteSequence(byte[] bArr, byte[] bArr2) {
        this.firstBytes = ArrayUtils3.cloneBytes(bArr);
        this.secondBytes = ArrayUtils3.cloneBytes(bArr2);
    }

    public static VersionedByteSequence getInstance(PrimitiveType primitiveType) {
        // A null input gives null rather than an exception.
        if (primitiveType != null) {
            return new VersionedByteSequence(Asn1Helper.getInstance(primitiveType));
        }
        return null;
    }

    @Override
    public final PrimitiveType toPrimitive() {
        Asn1Vector vector = new Asn1Vector((byte) 0, 3);
        // Always writes version 0, the only version the parser accepts.
        vector.add(IntegerValue2.ZERO);
        vector.add(new OctetStringValue(this.firstBytes));
        vector.add(new OctetStringValue(this.secondBytes));
        DerSequence sequence = new DerSequence(vector);
        sequence.contentsLength = -1;
        return sequence;
    }
}
