/*
 * Builds a prime curve whose field elements are four 32-bit words. The constructor sets the
 * coefficients, order and cofactor from fixed values through fromBigInteger. fromBigInteger turns
 * each accepted value into a SecP128R1FieldElement. createPoint and the shared infinity point tie
 * points back to this curve.
 */
package unnamed;

import java.math.BigInteger;

public final class SecP128R1Curve extends PrimeCurveBase {
    public static final BigInteger fieldPrime;
    /**
     * Created with null coordinates and returned by every getInfinity call, so all callers share
     * one instance.
     */
    public final SecP128R1CurvePoint infinity = new SecP128R1CurvePoint(this, null, null, false);

    static {
        fieldPrime = new BigInteger(1, HexStrings.decode(""));
    }

    public SecP128R1Curve() {
        super(fieldPrime);
        this.curveA = this.fromBigInteger(new BigInteger(1, HexStrings.decode("")));
        this.curveB = this.fromBigInteger(new BigInteger(1, HexStrings.decode("")));
        this.order = new BigInteger(1, HexStrings.decode(""));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final int getFieldSize() {
        return fieldPrime.bitLength();
    }

    @Override
    public final CurveFieldElement fromBigInteger(BigInteger bigInteger) {
        SecP128R1FieldElement element = new SecP128R1FieldElement((byte) 3);
        // Null, negative, or not below SecP128R1FieldElement.MODULUS goes to Requirements.fail,
        // and no element is returned.
        if (bigInteger != null && bigInteger.signum() >= 0 && bigInteger.compareTo(SecP128R1FieldElement.MODULUS) < 0) {
            if (bigInteger.signum() >= 0 && bigInteger.bitLength() <= 128) {
                int[] words = new int[4];
                int i = 0;
                // Fills words least significant first, 32 bits per step; the 128-bit cap keeps i
                // below 4.
                while (bigInteger.signum() != 0) {
                    words[i] = bigInteger.intValue();
                    bigInteger = bigInteger.shiftRight(32);
                    i++;
                }
                // Subtract the prime once when the value is not below it.
                if (words[3] >>> 1 >= 2147483646) {
                    // The check above passes only for a top word of at least 0xFFFFFFFC unsigned,
                    // a cheap filter before the full greaterOrEqual compare.
                    int[] prime = SecP128R1Prime.LIMBS;
                    if (Uint128Math.greaterOrEqual(words, prime)) {
                        // The borrow is carried by the signed shift: l >> 32 is -1 after an
                        // underflow and 0 otherwise. E.g. 0 − 1 leaves word 0xFFFFFFFF and passes
                        // a borrow of -1 to the next word.
                        long l = (words[0] & 0xffffffffL) - (prime[0] & 0xffffffffL);
                        words[0] = (int) l;
                        long l1 = (words[1] & 0xffffffffL) - (prime[1] & 0xffffffffL) + (l >> 32);
                        words[1] = (int) l1;
                        long l2 = (words[2] & 0xffffffffL) - (prime[2] & 0xffffffffL) + (l1 >> 32);
                        words[2] = (int) l2;
                        words[3] = (int) ((words[3] & 0xffffffffL) - (prime[3] & 0xffffffffL) + (l2 >> 32));
                    }
                }
                element.limbs = words;
                return element;
            }
            // Reached only for values longer than 128 bits.
            Failures.invalidArgument();
            return null;
        }
        Requirements.fail("x value invalid for SecP128R1FieldElement");
        return null;
    }

    @Override
    public final CurvePoint createPoint(CurveFieldElement x, CurveFieldElement y, boolean bl) {
        return new SecP128R1CurvePoint(this, x, y, bl);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }
}
