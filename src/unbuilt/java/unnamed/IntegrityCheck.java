/*
 * Wraps one of two ASN.1 shapes and records which one it holds in isValidKey. The constructor
 * chooses by the input's type, converting foreign inputs into the expected sequence class.
 * toASN1Primitive then emits the algorithm form inside a TaggedObject and the key-encoding form as
 * the sequence's own primitive.
 */
package unnamed;

public final class IntegrityCheck extends AbstractSequence implements CheckMarker {
    public final AbstractSequence sequence;
    public final boolean isValidKey;

    public IntegrityCheck(Asn1Encodable check) {
        // Key-encoding inputs set isValidKey to false; an existing KeyEncodingSequence is reused,
        // and any other input is wrapped in one.
        if (check instanceof Asn1Helper || check instanceof KeyEncodingSequence) {
            this.isValidKey = false;

            if (check instanceof KeyEncodingSequence) {
                this.sequence = (KeyEncodingSequence) check;
            } else if (check != null) {
                this.sequence = new KeyEncodingSequence(Asn1Helper.wrap(check));
            } else {
                this.sequence = null;
            }
        } else if (check instanceof CheckSource) {
            this.isValidKey = true;

            AbstractSequence source = ((CheckSource) check).getSequence();

            if (source instanceof AlgorithmSequence) {
                this.sequence = (AlgorithmSequence) source;
            } else if (source != null) {
                this.sequence = new AlgorithmSequence(Asn1Helper.wrap(source));
            } else {
                this.sequence = null;
            }
        } else {
            // Any other input type is logged, then throw null raises a NullPointerException.
            Logger3.error("Unknown check object in integrity check.");
            throw null;
        }
    }

    @Override
    public final PrimitiveType toASN1Primitive() {
        if (this.sequence instanceof AlgorithmSequence) {
            // Only the algorithm form is wrapped, in a TaggedObject built with tag 0.
            return new TaggedObject(true, 0, this.sequence);
        }
        return this.sequence.toASN1Primitive();
    }
}
