/*
 * Parses and re-encodes an ASN.1 sequence of two or three elements: an algorithm identifier first,
 * then an optional explicitly tagged [0] parameter element, then a payload last. The constructor
 * reads the elements in that order and rejects any other element count. toASN1Primitive writes the
 * fields back in the same order.
 */
package unnamed;

public final class AlgorithmSequence extends AbstractSequence {
    public final Asn1Helper optionalParameters;  // optional element tagged [0]
    public final PayloadObject payload;
    public final TwoElementSequence algorithmId;

    public AlgorithmSequence(Asn1Helper asn1Helper) {
        Asn1Helper taggedAsn1Obj;
        int size = asn1Helper.size();
        // idx is the payload's position. It stays 2 when element 1 is the [0] element and drops to
        // 1 when it is not. For example, size 3 with no tag at element 1 gives idx 1, so the final
        // check sees 2 != 3 and fails.
        int idx = 2;

        if (size < idx || size > 3) {
            Logger3.fail(StringBuilderUtils.concatIntString(size, "Bad sequence size: "));
            throw null;
        }

        this.algorithmId = TwoElementSequence.getInstance(asn1Helper.elementAt(0));

        if (1 < size) {
            CheckSource taggedObject = CheckSource.from(asn1Helper.elementAt(1), 0);
            if (taggedObject != null) {
                ExpectedType expectedType = Asn1Helper.TYPE;
                PrimitiveType resolved = taggedObject.resolve(true, expectedType);
                expectedType.check(resolved);
                taggedAsn1Obj = (Asn1Helper) resolved;
            } else {
                taggedAsn1Obj = null;
                idx = 1;
            }
        } else {
            taggedAsn1Obj = null;
            idx = 1;
        }
        this.optionalParameters = taggedAsn1Obj;

        PayloadObject primitive = PayloadObject.from(asn1Helper.elementAt(idx));
        this.payload = primitive;

        if (idx + 1 != size) {
            Logger3.fail("Unexpected elements in sequence");
            throw null;
        }
    }

    @Override
    public final PrimitiveType toASN1Primitive() {
        InFlight inFlight = new InFlight((byte) 0, 3);
        inFlight.add(this.algorithmId);

        Asn1Helper asn1Helper = this.optionalParameters;
        if (asn1Helper != null) {
            // The true flag matches the one passed to resolve when parsing.
            inFlight.add(new TaggedObject(true, 0, asn1Helper));
        }

        inFlight.add(this.payload);

        DerSequence derSequence = new DerSequence(inFlight);
        derSequence.encodedLength = -1;
        return derSequence;
    }
}
