/*
 * ASN.1 sequence of two required integers and an optional third. getInstance parses one from an
 * ASN.1 object and toAsn1Primitive encodes it back. The third element is written only when
 * getThirdValue is non-null.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class IntegerSequence
    extends AbstractSequence
{
    public IntegerValue2 first;
    public IntegerValue2 second;
    public IntegerValue2 third;

    public static IntegerSequence getInstance(Object o)
    {
        // An existing instance is returned as is, and null input gives null.
        if (o instanceof IntegerSequence)
        {
            return (IntegerSequence)o;
        }
        else if (o != null)
        {
            Asn1Helper v = Asn1Helper.getInstance(o);
            IntegerSequence obj = new IntegerSequence();
            Enumeration e = v.getObjects();
            // The first two elements are read unconditionally, and a third is taken only if the
            // enumeration has more.
            obj.first = IntegerValue2.getInstance(e.nextElement());
            obj.second = IntegerValue2.getInstance(e.nextElement());
            if (e.hasMoreElements()) {
                obj.third = (IntegerValue2)e.nextElement();
            }
            else {
                obj.third = null;
            }
            return obj;
        }

        return null;
    }

    public IntegerSequence(int third, BigInteger first, BigInteger second) {
        this.first = new IntegerValue2(first);
        this.second = new IntegerValue2(second);
        // A third value of 0 is stored as absent, so it is never encoded.
        this.third = third != 0 ? IntegerValue2.valueOf(third) : null;
    }

    public IntegerSequence() {
    }

    @Override
    public final Asn1Object toAsn1Primitive() {
        EncodableVector v = new EncodableVector((byte) 0, 3);
        v.add(this.first);
        v.add(this.second);
        // Omitting an absent third element keeps the encoded sequence at two elements.
        if (this.getThirdValue() != null) {
            v.add(this.third);
        }

        DerSequence sequence = new DerSequence(v);
        sequence.bodyLength = -1;
        return sequence;
    }

    /**
     * Null when no third element is held; otherwise its BigInteger value.
     */
    public final BigInteger getThirdValue()
    {
        return third == null ? null : third.getValue();
    }
}
