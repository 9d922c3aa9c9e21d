/*
 * ASN.1 sequence of two IntegerValue2 items. getInstance reads them in order from a parsed
 * Asn1Helper, and toAsn1Object writes them back as a DerSequence in the same order.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class IntegerPairSequence extends AbstractSequence {
    public IntegerValue2 first;
    public IntegerValue2 second;

    public static IntegerPairSequence getInstance(Object obj) {
        if (obj instanceof IntegerPairSequence) {
            return (IntegerPairSequence) obj;
        }
        if (obj != null) {
            Asn1Helper sequence = Asn1Helper.parse(obj);
            IntegerPairSequence integerPair = new IntegerPairSequence();
            Enumeration objects = sequence.elements();
            // Each element is cast, so an item that is not an IntegerValue2 throws
            // ClassCastException, and any items after the second are never read.
            integerPair.first = (IntegerValue2) objects.nextElement();
            integerPair.second = (IntegerValue2) objects.nextElement();
            return integerPair;
        }
        return null;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return new DerSequence(this.first, this.second);
    }

    public IntegerPairSequence(BigInteger firstInt, BigInteger secondInt) {
        this.first = new IntegerValue2(firstInt);
        this.second = new IntegerValue2(secondInt);
    }

    /**
     * Leaves both fields null for getInstance to fill in.
     */
    public IntegerPairSequence() {
    }
}
