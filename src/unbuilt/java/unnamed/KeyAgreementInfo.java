/*
 * Parses and re-encodes an ASN.1 sequence of three to five elements. The first three are integers:
 * algorithm, salt and iterations. They are followed by an optional integer key length and an
 * optional two-element extras sequence made of an identifier and an integer. toAsn1Object writes
 * the fields back in the same order and omits any absent optional field.
 */
package unnamed;

import java.util.Enumeration;

public final class KeyAgreementInfo
    extends Asn1Base
{
    public final KeyAgreementExtras extras;
    public final IntegerValue2 algorithm;
    public final IntegerValue2 salt;
    public final IntegerValue2 iterations;
    public final IntegerValue2 keyLength;

    public KeyAgreementInfo(Asn1Helper asn1Sequence)
    {
        super();
        // Sizes outside 3..5 are rejected. If fail returns, throw null raises
        // NullPointerException, so construction never continues past a bad size.
        if (asn1Sequence.size() < 3 || asn1Sequence.size() > 5) {
            ErrorHelper.fail(SequenceMessages.appendSize(asn1Sequence, new StringBuilder("Bad sequence size: ")));
            throw null;
        }
    
        Enumeration e = asn1Sequence.getObjects();
    
        this.algorithm = IntegerValue2.getInstance(e.nextElement());
        this.salt = IntegerValue2.getInstance(e.nextElement());
        this.iterations = IntegerValue2.getInstance(e.nextElement());
    
        // The fourth element, if present, is either the key length or the extras. An integer there
        // is taken as the key length, and the next element becomes the extras candidate.
        Asn1Encodable keyLengthOrInfoObj = e.hasMoreElements() ? (Asn1Encodable)e.nextElement() : null;
    
        if (null != keyLengthOrInfoObj && keyLengthOrInfoObj instanceof IntegerValue2) {
            this.keyLength = IntegerValue2.getInstance(keyLengthOrInfoObj);
            keyLengthOrInfoObj = e.hasMoreElements() ? (Asn1Encodable)e.nextElement() : null;
        } else {
            this.keyLength = null;
        }
    
        // Any remaining non-integer candidate is decoded as the extras sequence. With five
        // elements and a non-integer fourth, the fifth element is never read.
        if (null != keyLengthOrInfoObj) {
            Asn1Object asn1Object = keyLengthOrInfoObj.toAsn1Object();
            // If the candidate yields no ASN.1 object, extras is left null, just as when it is
            // absent.
            if (null != asn1Object)
            {
                Asn1Helper asn1KeyAgreementExtrasInfoSequence = Asn1Helper.getInstance(asn1Object);
                KeyAgreementExtras extras = new KeyAgreementExtras();
                // The extras sequence must hold exactly two elements: an identifier at index 0 and
                // an integer at index 1.
                if (asn1KeyAgreementExtrasInfoSequence.size() != 2) {
                    ErrorHelper.fail(SequenceMessages.appendSize(asn1KeyAgreementExtrasInfoSequence, new StringBuilder("Bad sequence size: ")));
                    throw null;
                }
            
                extras.oid = Asn1Identifier.getInstance(asn1KeyAgreementExtrasInfoSequence.getObjectAt(0));
                extras.value = IntegerValue2.getInstance(asn1KeyAgreementExtrasInfoSequence.getObjectAt(1));
                this.extras = extras;
                return;
            }
        }
        this.extras = null;
    }
    
    @Override
    public final Asn1Object toAsn1Object() {
        Asn1Vector v = new Asn1Vector((byte)0, 5);
        v.add(this.algorithm);
        v.add(this.salt);
        v.add(this.iterations);
        // Optional fields are appended only when present, matching the order the constructor reads
        // them in.
        if (null != this.keyLength)
            v.add(this.keyLength);
        if (null != this.extras)
            v.add(this.extras);
        DerSequence sequence = new DerSequence(v);
        sequence.encodedLength = -1;
        return sequence;
    }
    
    /**
     * Returns the argument itself when it is already parsed and null for null. Otherwise it parses
     * the argument, which fails on a bad sequence size.
     */
    public static KeyAgreementInfo getInstance(final Object o) {
        if (o instanceof KeyAgreementInfo) {
            return (KeyAgreementInfo)o;
        }
        if (null != o) {
            return new KeyAgreementInfo(Asn1Helper.getInstance(o));
        }
        return null;
    }
}
