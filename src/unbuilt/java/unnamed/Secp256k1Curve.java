/*
 * The secp256k1 prime curve y^2 = x^3 + 7 with cofactor 1. It hands its coefficients, group order
 * and field size to PrimeCurve. It builds points as K1Point and turns BigInteger values into word
 * arrays held by K1FieldElement.
 */
package unnamed;

import java.math.BigInteger;

public final class Secp256k1Curve extends PrimeCurve {

    /**
     * Signum 1 reads the decoded bytes as a positive magnitude even though the top bit is set.
     */
    public static final BigInteger PRIME = new BigInteger(1, HexDecoder.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFC2F"));

    /**
     * One shared point at infinity with null coordinates, returned by getInfinity.
     */
    public final K1Point infinity = new K1Point(this, null, null, false);

    public Secp256k1Curve() {
        super(PRIME);
        this.coefficientA = fromBigInteger(NumericConstants.ZERO);
        this.coefficientB = fromBigInteger(BigInteger.valueOf(7L));
        this.order = new BigInteger(1, HexDecoder.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y, boolean withCompression) {
        return new K1Point(this, x, y, withCompression);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        K1FieldElement element = new K1FieldElement((byte) 3);
        // Accepts only 0 <= value < K1FieldElement.MODULUS; a null, negative or too large value
        // goes to Logger10.throwArgument.
        if (value == null || value.signum() < 0 || value.compareTo(K1FieldElement.MODULUS) >= 0) {
            Logger10.throwArgument("x value invalid for SecP256K1FieldElement");
            return null;
        }
        int[] words = Words256.fromBigInteger(value);
        // The comparison with K1Field.P runs only when the top word is all ones (-1); if the words
        // are then at least P, Words256.subFrom adjusts them by P.
        if (words[7] == -1) {
            int[] prime = K1Field.P;
            if (Words256.gte(words, prime)) {
                Words256.subFrom(prime, words);
            }
        }
        element.words = words;
        return element;
    }

    @Override
    public final int getFieldSize() {
        // The field size is the bit length of PRIME.
        return PRIME.bitLength();
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }
}
