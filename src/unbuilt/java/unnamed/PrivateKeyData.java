/*
 * Holds a byte string and three or four BigIntegers and converts them to and from an ASN.1
 * sequence of four or five elements in fixed order: octets, valueA, valueB, valueC, then an
 * optional valueD. getInstance and the sequence constructor parse, and toPrimitive writes the same
 * order back.
 */
package unnamed;

import java.math.BigInteger;

public final class PrivateKeyData extends AbstractSequence {

    public final byte[] bytes;
    public final BigInteger valueA;
    public final BigInteger valueB;
    public final BigInteger valueC;
    public final BigInteger valueD;

    /**
     * Returns an existing instance as is, parses any other non-null object through Asn1Helper, and
     * returns null for null.
     */
    public static PrivateKeyData getInstance(Object obj) {
        if (obj instanceof PrivateKeyData) {
            return (PrivateKeyData) obj;
        }
        if (obj != null) {
            return new PrivateKeyData(Asn1Helper.getInstance(obj));
        }
        return null;
    }

    public PrivateKeyData(byte[] body, BigInteger valueA, BigInteger valueB, BigInteger valueC, BigInteger valueD) {
        this.bytes = ArrayUtils3.cloneBytes(body);
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }

    public PrivateKeyData(Asn1Helper sequence) {
        // Any size other than 4 or 5 goes to Logger10.fail, and the throw that follows keeps the
        // constructor from completing.
        if (sequence.size() != 4 && sequence.size() != 5) {
            Logger10.fail(Caip2Utils.describe(sequence, new StringBuilder("invalid sequence: size = ")));
            throw null;
        }

        this.bytes = ArrayUtils3.cloneBytes(OctetStringHelper.getInstance(sequence.getObjectAt(0)).octets);
        this.valueA = IntegerValue2.getInstance(sequence.getObjectAt(1)).getValue();
        this.valueB = IntegerValue2.getInstance(sequence.getObjectAt(2)).getValue();
        this.valueC = IntegerValue2.getInstance(sequence.getObjectAt(3)).getValue();
        if (sequence.size() == 5) {
            this.valueD = IntegerValue2.getInstance(sequence.getObjectAt(4)).getValue();
        } else {
            this.valueD = null;
        }
    }

    @Override
    public final Asn1Object toPrimitive() {
        UInt5 v0 = new UInt5((byte) 0, 5);
        v0.add(new OctetStringValue(this.bytes));
        v0.add(new IntegerValue2(this.valueA));
        v0.add(new IntegerValue2(this.valueB));
        v0.add(new IntegerValue2(this.valueC));

        BigInteger v;
        // valueD is written only when present, so a four-element input encodes back to four
        // elements.
        if ((v = this.valueD) != null) {
            v0.add(new IntegerValue2(v));
        }

        DerSequence result = new DerSequence(v0);
        result.encodedLength = -1;

        return result;
    }
}
