/*
 * Holds a three-part ASN.1 structure: an algorithm sequence, optional algorithm parameters and the
 * key as an octet string. One constructor parses an existing sequence and the other builds from
 * parts. toASN1Primitive writes the three fields back as a DER sequence in the same order.
 */
package unnamed;

public final class KeyEncodingSequence extends AbstractSequence {
    public final TwoElementSequence algorithm;
    public final AlgorithmParams params;
    public final OctetString keyPayload;

    /**
     * Needs at least three elements and reads only the first three. A non-null second element that
     * is not AlgorithmParams is read as a sequence and becomes the identifier of a new
     * AlgorithmParams, while a null second element leaves params null.
     */
    public KeyEncodingSequence(Asn1Helper sequence) {
        int size = sequence.size();
        AlgorithmParams parsedParams = null;
        if (size < 3) {
            Failures.illegalArgument(StringHelpers.withSize(sequence, new StringBuilder("Bad sequence size: ")));
            throw null;
        }
        this.algorithm = TwoElementSequence.getInstance(sequence.getObjectAt(0));
        Asn1Encodable second = sequence.getObjectAt(1);
        if (second instanceof AlgorithmParams) {
            parsedParams = (AlgorithmParams) second;
        } else if (second != null) {
            Asn1Helper nested = Asn1Helper.getInstance(second);
            parsedParams = new AlgorithmParams();
            parsedParams.identifier = TwoElementSequence.getInstance(nested);
        }
        this.params = parsedParams;
        this.keyPayload = OctetString.getInstance(sequence.getObjectAt(2));
    }

    @Override
    public final Asn1Object toASN1Primitive() {
        EncodableVector vector = new EncodableVector((byte) 0, 3);
        vector.add(this.algorithm);
        vector.add(this.params);
        vector.add(this.keyPayload);
        DerSequence sequence = new DerSequence(vector);
        sequence.bodyLength = -1;
        return sequence;
    }

    public KeyEncodingSequence(TwoElementSequence algorithm, AlgorithmParams params, byte[] keyBytes) {
        this.algorithm = algorithm;
        this.params = params;
        this.keyPayload = new DerOctetString(ArrayUtils.clone(keyBytes));
    }
}
