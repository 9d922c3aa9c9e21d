package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Sequence of version and salt, then optional tagged fields: prfParams [0], iterations [1],
 * checkValue [2].
 */
public final class PbkdfKeyData extends AbstractSequence {
    public final IntegerValue version;
    public final OctetStringValue salt;
    public final OctetStringValue prfParams;
    public final IntegerValue2 iterations;
    public final OctetStringValue checkValue;

    public PbkdfKeyData(Asn1Helper asn1Helper) {
        this.version = IntegerValue.getInstance(asn1Helper.getObjectAt(0));
        this.salt = OctetStringValue.getInstance(asn1Helper.getObjectAt(1));
        // Elements from index 2 on may come in any order; a repeated tag overwrites the earlier
        // value.
        int i = 2;
        OctetStringValue prf = null;
        OctetStringValue check = null;
        IntegerValue2 iterationCount = null;
        // A sequence of exactly two elements leaves all three optional fields null.
        while (i != asn1Helper.size()) {
            CheckSource tagged = CheckSource.getInstance(asn1Helper.getObjectAt(i));
            int i2 = tagged.tagNo;
            SerialDescriptor descriptor = OctetStringValue.DESCRIPTOR;
            if (i2 == 0) {
                Asn1Checks.validate(tagged);
                PrimitiveType object = tagged.getObject(false, descriptor);
                descriptor.checkType(object);
                prf = (OctetStringValue) object;
            } else if (i2 == 1) {
                SerialDescriptor descriptor3 = IntegerValue2.DESCRIPTOR;
                Asn1Checks.validate(tagged);
                PrimitiveType object2 = tagged.getObject(false, descriptor3);
                descriptor3.checkType(object2);
                iterationCount = (IntegerValue2) object2;
            } else {
                if (i2 != 2) {
                    // Any tag other than 0, 1 or 2 rejects the whole structure.
                    Unreachable.failWith(tagged.tagNo, "unknown tag in PbkdKeyData: ");
                    throw null;
                }
                Asn1Checks.validate(tagged);
                PrimitiveType object3 = tagged.getObject(false, descriptor);
                descriptor.checkType(object3);
                check = (OctetStringValue) object3;
            }
            i++;
        }
        // Tags that never appeared stay null.
        this.prfParams = prf;
        this.iterations = iterationCount;
        this.checkValue = check;
    }

    @Override
    public final PrimitiveType toASN1Primitive() {
        // Fields are written in tag order 0, 1, 2 and null ones are left out, so decoding then
        // encoding can reorder tags.
        InFlight aSN1EncodableVector = new InFlight((byte) 0, 5);
        aSN1EncodableVector.add(this.version);
        aSN1EncodableVector.add(this.salt);
        OctetStringValue prf = this.prfParams;
        if (prf != null) {
            aSN1EncodableVector.add(new TaggedObject(2, 128, 0, prf));
        }
        IntegerValue2 iterationCount = this.iterations;
        if (iterationCount != null) {
            aSN1EncodableVector.add(new TaggedObject(2, 128, 1, iterationCount));
        }
        OctetStringValue check = this.checkValue;
        if (check != null) {
            aSN1EncodableVector.add(new TaggedObject(2, 128, 2, check));
        }
        DerSequence derSequence = new DerSequence(aSN1EncodableVector);
        derSequence.length = -1;
        return derSequence;
    }

    public PbkdfKeyData(String str, byte[] bArr, byte[] bArr2, int i, byte[] bArr3) {
        this.version = new IntegerValue(str);
        OctetBytes octetBytes = null;
        // A null salt is rejected: after ErrorLogger.error, throw null raises a
        // NullPointerException.
        if (bArr == null) {
            OctetBytes octetBytes2 = OctetBytes.EMPTY;
            ErrorLogger.error("'contents' cannot be null");
            throw null;
        }
        OctetBytes octetBytes3 = OctetBytes.EMPTY;
        // An empty array maps to the shared OctetBytes.EMPTY instead of a new wrapper.
        this.salt = bArr.length < 1 ? octetBytes3 : new OctetBytes(ArrayUtils3.cloneBytes(bArr));
        // A null prfParams or checkValue leaves that tag out of the encoding.
        this.prfParams = bArr2 == null ? null : bArr2.length < 1 ? octetBytes3 : new OctetBytes(ArrayUtils3.cloneBytes(bArr2));
        // An iteration count of zero or below is treated as absent, e.g. 0 gives null.
        this.iterations = i > 0 ? new IntegerValue2(i) : null;
        if (bArr3 != null) {
            octetBytes = bArr3.length < 1 ? octetBytes3 : new OctetBytes(ArrayUtils3.cloneBytes(bArr3));
        }
        this.checkValue = octetBytes;
    }
}
