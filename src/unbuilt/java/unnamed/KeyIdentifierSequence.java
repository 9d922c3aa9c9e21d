/*
 * Converts between a generic ASN.1 object and a sequence of an identifier plus an optional tagged
 * issuer. getInstance reads element 0 as the identifier and, when a second element exists, unwraps
 * it as IssuerInfo. toAsn1Primitive writes the fields back in the same order, tagging the issuer
 * with number 0 and leaving it out when null.
 */
package unnamed;

public final class KeyIdentifierSequence extends Asn1Base {
    public Asn1Identifier identifier;
    public IssuerInfo issuer;

    public KeyIdentifierSequence() {
    }

    public static KeyIdentifierSequence getInstance(Asn1Base obj) {
        if (obj instanceof KeyIdentifierSequence) {
            return (KeyIdentifierSequence)obj;
        } else if (obj != null) {
            Asn1Helper seq = Asn1Helper.getSequence(obj);
            KeyIdentifierSequence sequence = new KeyIdentifierSequence();
            // An empty sequence is logged and yields null rather than an object.
            if (seq.size() >= 1) {
                sequence.identifier = Asn1Identifier.getInstance(seq.getObjectAt(0));
                if (seq.size() > 1) {
                    // Elements after the second are ignored, and the tag number is not checked.
                    TaggedObject tagged = (TaggedObject) seq.getObjectAt(1);
                    sequence.issuer = IssuerInfo.getInstance((Asn1Container) Asn1Container.TYPE.fromTagged(tagged, true));
                }

                return sequence;
            } else {
                StringBuilder sb = new StringBuilder("Bad sequence size: ");
                OnUserUiEventCallback.log(Caip2Utils.describe(seq, sb));
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final Asn1Object toAsn1Primitive() {
        EncodableVector v = new EncodableVector((byte) 0, 2);
        v.add(this.identifier);
        IssuerInfo issuer = this.issuer;
        if (issuer != null) {
            v.add(new DerTaggedEntry(true, 0, issuer));
        }

        DerSequence sequence = new DerSequence(v);
        sequence.cachedLength = -1;
        return sequence;
    }
}
