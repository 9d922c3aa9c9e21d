/*
 * Field element held as seven 32-bit int limbs. Each arithmetic method writes into a fresh
 * seven-int array and wraps it in a new instance. Limb work is delegated to Field224Math,
 * DecimalMath, BigIntUtils and CurrencyUiKt. add, addOne, divide, invert and negate pass
 * DecimalMath.MODULUS, while the static modulus feeds only getFieldSize and hashCode.
 */
package unnamed;

import java.math.BigInteger;

public final class SecpFieldElement extends FieldElement {
    public static final BigInteger modulus;
    /** 2^((modulus-1)/4) mod modulus, a square root of -1, which turns the other candidate root into the root. */
    public static final int[] SQRT_MINUS_ONE = {0x33bfd202, 0xdcfad133, 0x2287624a, 0xc3811ba8, 0xa85558fc, 0x1eaef5d7, 0x8edf154c};

    /**
     * Limbs of the value. The byte-kind constructor leaves this null, so the arithmetic,
     * comparison and hash methods need an instance built from limbs.
     */
    public int[] x;

    static {
        modulus = CurveParameters.MODULUS;
    }

    public SecpFieldElement(int[] limbs) {
        // Instances built from limbs always pass kind 3 to FieldElement.
        super((byte) 3);
        this.x = limbs;
    }

    public SecpFieldElement(byte kind) {
        super(kind);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecpFieldElement)) {
            return false;
        }
        return Field224Math.equals(this.x, ((SecpFieldElement) obj).x);
    }

    @Override
    public int hashCode() {
        return modulus.hashCode() ^ ByteUtils.hashIntArray(this.x, 7);
    }

    @Override
    public BigInteger toBigInteger() {
        return Field224Math.toBigInteger(this.x);
    }

    @Override
    public int getFieldSize() {
        return modulus.bitLength();
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] result = new int[7];
        // A carry out of the seven-limb sum, or a result at least DecimalMath.MODULUS, triggers a
        // correction that adds 6803 across the limbs with carry. The full comparison runs only
        // when the top limb is all ones.
        if (Field224Math.add(this.x, ((SecpFieldElement) other).x, result) != 0 || (result[6] == -1 && Field224Math.isGreaterOrEqual(result, DecimalMath.MODULUS))) {
            BigIntUtils.addWordWithCarry(result, 7, 6803);
        }
        return new SecpFieldElement(result);
    }

    @Override
    public FieldElement addOne() {
        int[] result = new int[7];
        // Applies the same correction as add, after adding one.
        if (BigIntUtils.incrementCopy(7, this.x, result) != 0 || (result[6] == -1 && Field224Math.isGreaterOrEqual(result, DecimalMath.MODULUS))) {
            BigIntUtils.addWordWithCarry(result, 7, 6803);
        }
        return new SecpFieldElement(result);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] result = new int[7];
        int[] divisor = ((SecpFieldElement) other).x;
        // Divides by multiplying this value by the divisor's inverse. result holds the inverse
        // first and is then overwritten in place by the product.
        CurrencyUiKt.modInverse(DecimalMath.MODULUS, divisor, result);
        DecimalMath.multiply(result, this.x, result);
        return new SecpFieldElement(result);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] result = new int[7];
        DecimalMath.multiply(this.x, ((SecpFieldElement) other).x, result);
        return new SecpFieldElement(result);
    }

    @Override
    public FieldElement invert() {
        int[] result = new int[7];
        CurrencyUiKt.modInverse(DecimalMath.MODULUS, this.x, result);
        return new SecpFieldElement(result);
    }

    @Override
    public FieldElement negate() {
        int[] result = new int[7];
        int[] value = this.x;
        // Zero is handled separately because MODULUS minus zero would give the modulus itself
        // instead of zero.
        if (Field224Math.isZero(value)) {
            result[0] = 0;
            result[1] = 0;
            result[2] = 0;
            result[3] = 0;
            result[4] = 0;
            result[5] = 0;
            result[6] = 0;
        } else {
            Field224Math.subtract(DecimalMath.MODULUS, value, result);
        }
        return new SecpFieldElement(result);
    }

    @Override
    public FieldElement square() {
        int[] result = new int[7];
        DecimalMath.square(this.x, result);
        return new SecpFieldElement(result);
    }

    @Override
    public FieldElement sqrt() {
        int[] value = this.x;
        // Zero and one are their own square roots, so they return this without any computation.
        if (Field224Math.isZero(value) || Field224Math.isOne(value)) {
            return this;
        }
        // A fixed chain of squarings and multiplications raises the value to a fixed power,
        // reusing t1 to t5 for intermediate powers. The order and repeat counts of the steps must
        // stay exactly as written.
        int[] t1 = new int[7];
        DecimalMath.square(value, t1);
        DecimalMath.multiply(t1, value, t1);
        DecimalMath.square(t1, t1);
        DecimalMath.multiply(t1, value, t1);
        int[] t2 = new int[7];
        DecimalMath.square(t1, t2);
        DecimalMath.multiply(t2, value, t2);
        int[] t3 = new int[7];
        DecimalMath.squareTimes(4, t2, t3);
        DecimalMath.multiply(t3, t2, t3);
        int[] t4 = new int[7];
        DecimalMath.squareTimes(3, t3, t4);
        DecimalMath.multiply(t4, t1, t4);
        DecimalMath.squareTimes(8, t4, t4);
        DecimalMath.multiply(t4, t3, t4);
        DecimalMath.squareTimes(4, t4, t3);
        DecimalMath.multiply(t3, t2, t3);
        DecimalMath.squareTimes(19, t3, t2);

        DecimalMath.multiply(t2, t4, t2);
        int[] t5 = new int[7];
        DecimalMath.squareTimes(42, t2, t5);
        DecimalMath.multiply(t5, t2, t5);
        DecimalMath.squareTimes(23, t5, t2);
        DecimalMath.multiply(t2, t3, t2);
        DecimalMath.squareTimes(84, t2, t3);
        DecimalMath.multiply(t3, t5, t3);
        DecimalMath.squareTimes(20, t3, t3);
        DecimalMath.multiply(t3, t4, t3);
        DecimalMath.squareTimes(3, t3, t3);
        DecimalMath.multiply(t3, value, t3);
        DecimalMath.squareTimes(2, t3, t3);
        DecimalMath.multiply(t3, value, t3);
        DecimalMath.squareTimes(4, t3, t3);
        DecimalMath.multiply(t3, t1, t3);
        DecimalMath.square(t3, t3);
        DecimalMath.square(t3, t5);
        // The candidate is accepted when its square equals the value. Otherwise it is multiplied
        // by SQRT_MINUS_ONE and checked once more, and null is returned when neither candidate
        // squares back to the value.
        if (Field224Math.equals(value, t5)) {
            return new SecpFieldElement(t3);
        }
        DecimalMath.multiply(t3, SQRT_MINUS_ONE, t3);
        DecimalMath.square(t3, t5);
        return Field224Math.equals(value, t5) ? new SecpFieldElement(t3) : null;
    }

    @Override
    public boolean isZero() {
        return Field224Math.isZero(this.x);
    }

    @Override
    public boolean isOne() {
        return Field224Math.isOne(this.x);
    }

    @Override
    public boolean isOdd() {
        // Field224Math.isOdd returns an int flag, and only 1 counts as odd.
        return Field224Math.isOdd(this.x) == 1;
    }
}
