/*
 * Holds a sequence as an element array plus an explicit flag. fromObject builds it from another
 * object, and toAsn1Object turns it back into a DerSequence or a DefiniteLengthSequence depending
 * on that flag.
 */
package unnamed;

public final class Asn1Sequence extends AbstractSequence {
    public Asn1Element[] elements;
    public boolean explicit;

    /**
     * Returns the argument unchanged when it is already an Asn1Sequence, and null for null.
     * Otherwise each entry of the Asn1Helper view is converted with Asn1Element.getInstance, and
     * explicit ends true only when that view is a DerSequence.
     */
    public static Asn1Sequence fromObject(Object obj) {
        if (obj instanceof Asn1Sequence) {
            return (Asn1Sequence) obj;
        }
        if (obj != null) {
            Asn1Helper helper = Asn1Helper.getInstance(obj);
            Asn1Sequence result = new Asn1Sequence();
            result.explicit = true;
            result.elements = new Asn1Element[helper.size()];
            int i = 0;
            while (true) {
                Asn1Element[] elements = result.elements;
                if (i != elements.length) {
                    elements[i] = Asn1Element.getInstance(helper.getObjectAt(i));
                    i++;
                } else {
                    result.explicit = helper instanceof DerSequence;
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public final PrimitiveType toAsn1Object() {
        if (this.explicit) {
            return new DerSequence(this.elements);
        }
        DefiniteLengthSequence sequence = new DefiniteLengthSequence(this.elements);
        sequence.cachedLength = -1;
        return sequence;
    }
}
