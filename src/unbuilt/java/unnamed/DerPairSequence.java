/*
 * Pairs an ObjectIdentifier with any encodable value. fromPrimitive returns an existing instance
 * as is or reads elements 0 and 1 of a sequence, and toPrimitive writes both back as a two-element
 * DerSequence in that order.
 */
package unnamed;

public final class DerPairSequence extends AbstractSequence
{
    public ObjectIdentifier first;
    public Asn1Encodable second;

    public static DerPairSequence fromPrimitive(Asn1Encodable asn1Encodable) {
        if (asn1Encodable instanceof DerPairSequence) {
            return (DerPairSequence) asn1Encodable;
        }
        if (asn1Encodable != null) {
            Asn1Helper sequence = Asn1Helper.getInstance(asn1Encodable);
            DerPairSequence derPairSequence = new DerPairSequence();
            // A first element that is not an ObjectIdentifier throws ClassCastException; elements
            // past index 1 are ignored.
            derPairSequence.first = (ObjectIdentifier) sequence.getObjectAt(0);
            derPairSequence.second = sequence.getObjectAt(1);
            return derPairSequence;
        }
        Logger3.fail("null value in getInstance()");
        return null;
    }

    @Override
    public final PrimitiveType toPrimitive() {
        return new DerSequence(this.first, this.second);
    }
}
