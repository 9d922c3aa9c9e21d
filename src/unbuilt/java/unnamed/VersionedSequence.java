/*
 * ASN.1 structure of a version integer, three octet strings and an optional fifth element.
 * fromSequence parses a primitive into it, accepting only version 0, and toASN1Primitive writes
 * the fields back as a DER sequence, adding the fifth element only when set.
 */
package unnamed;

public final class VersionedSequence extends AbstractSequence {
    public int version;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public byte[] thirdBytes;
    public ByteArrayBody extraInfo;

    public static VersionedSequence fromSequence(PrimitiveType obj) {
        ByteArrayBody byteArrayBody = null;
        // Null input returns null without reporting anything.
        if (obj != null) {
            Asn1Helper seq = Asn1Helper.from(obj);
            VersionedSequence versioned = new VersionedSequence();
            int parsedVersion = IntegerValue2.from(seq.elementAt(0)).intValue();
            versioned.version = parsedVersion;
            // Any version other than 0 is reported as unrecognized and yields null.
            if (parsedVersion == 0) {
                versioned.firstBytes = ArrayUtils3.cloneBytes(((byte[]) OctetValue.from(seq.elementAt(1)).octets));
                versioned.secondBytes = ArrayUtils3.cloneBytes(((byte[]) OctetValue.from(seq.elementAt(2)).octets));
                versioned.thirdBytes = ArrayUtils3.cloneBytes(((byte[]) OctetValue.from(seq.elementAt(3)).octets));
                // The fifth element is read only when the sequence has exactly five elements; with
                // four, or any other count, extraInfo stays null.
                if (seq.size() != 5) {
                    return versioned;
                }
                Asn1Encodable element = seq.elementAt(4);
                // A ByteArrayBody is kept as is; any other non-null element is read as a sequence
                // whose first element's octets are copied into a new ByteArrayBody.
                if (element instanceof ByteArrayBody) {
                    byteArrayBody = (ByteArrayBody) element;
                } else if (element != null) {
                    Asn1Helper inner = Asn1Helper.from(element);
                    byteArrayBody = new ByteArrayBody();
                    byteArrayBody.data = ArrayUtils3.cloneBytes(((byte[]) OctetValue.from(inner.elementAt(0)).octets));
                }
                versioned.extraInfo = byteArrayBody;
                return versioned;
            }
            Logger3.report("unrecognized version");
            return null;
        }
        return null;
    }

    @Override // unnamed.AbstractSequence
    public final PrimitiveType toASN1Primitive() {
        InFlight inFlight = new InFlight((byte) 0);
        inFlight.add(IntegerValue2.valueOf(this.version));
        inFlight.add(new OctetBytes(this.firstBytes));
        inFlight.add(new OctetBytes(this.secondBytes));
        inFlight.add(new OctetBytes(this.thirdBytes));
        ByteArrayBody byteArrayBody = this.extraInfo;
        if (byteArrayBody != null) {
            // Writes a new ByteArrayBody over the same data array.
            inFlight.add(new ByteArrayBody(byteArrayBody.data));
        }
        DerSequence derSequence = new DerSequence(inFlight);
        derSequence.cachedLength = -1;
        return derSequence;
    }
}
