/*
 * Represents an element of the field modulo Q as five 32-bit int limbs, 160 bits in all, and
 * supplies the operations zr8 expects. The BigInteger constructor checks that 0 <= x < Q and
 * converts the value to limbs. Each operation allocates a fresh five-int result, fills it with
 * calls on f1o, kuo, e9c and t1o, often against the constant array kuo.a, and wraps it with the
 * int[] constructor, which skips all checks.
 */
package unnamed;

import java.math.BigInteger;

public final class P160R2FieldElement extends zr8 {

    /**
     * Upper bound for the BigInteger constructor and the source of the bit length that l reports.
     */
    public static final BigInteger Q = fwh.i;

    public final int[] limbs;

    public P160R2FieldElement(BigInteger bigInteger) {
        super((byte) 3);
        // Rejects null, negative values and any value of at least Q; Q itself fails, while Q - 1
        // passes.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(Q) >= 0) {
            CheckThrows.illegalArgument("x value invalid for SecP160R2FieldElement");
            throw null;
        }
        int[] limbs = f1o.j(bigInteger);
        // Only a top limb of all ones, -1, triggers the comparison with kuo.a and the possible
        // f1o.x adjustment.
        if (limbs[4] == -1) {
            int[] prime = kuo.a;
            if (f1o.l(limbs, prime)) {
                f1o.x(prime, limbs);
            }
        }
        this.limbs = limbs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof P160R2FieldElement)) {
            return false;
        }
        P160R2FieldElement other = (P160R2FieldElement) obj;
        return f1o.i(this.limbs, other.limbs);
    }

    @Override
    public final zr8 g(zr8 element) {
        int[] result = new int[5];
        int[] otherLimbs = ((P160R2FieldElement) element).limbs;
        // g and h share this condition: a nonzero return from the first step, or a top limb of -1
        // that f1o.l accepts, leads to a t1o.d pass over the five limbs.
        if (f1o.f(this.limbs, otherLimbs, result) != 0 || (result[4] == -1 && f1o.l(result, kuo.a))) {
            t1o.d(result, 5, 21389);
        }
        return new P160R2FieldElement(result);
    }

    @Override
    public final zr8 h() {
        int[] result = new int[5];
        if (t1o.z(5, this.limbs, result) != 0 || (result[4] == -1 && f1o.l(result, kuo.a))) {
            t1o.d(result, 5, 21389);
        }
        return new P160R2FieldElement(result);
    }

    @Override
    public final int hashCode() {
        // Mixes the hash of the limbs with Q's hash code.
        return bkn.e(this.limbs, 5) ^ Q.hashCode();
    }

    @Override
    public final zr8 j(zr8 element) {
        int[] result = new int[5];
        int[] otherLimbs = ((P160R2FieldElement) element).limbs;
        // result is written by e9c.i and then used as both input and output of kuo.i, so no second
        // array is needed.
        e9c.i(kuo.a, otherLimbs, result);
        kuo.i(result, this.limbs, result);
        return new P160R2FieldElement(result);
    }

    @Override
    public final int l() {
        // Reports the bit length of Q, not of this element's value.
        return Q.bitLength();
    }

    @Override
    public final zr8 m() {
        int[] result = new int[5];
        e9c.i(kuo.a, this.limbs, result);
        return new P160R2FieldElement(result);
    }

    @Override
    public final boolean n() {
        return f1o.m(this.limbs);
    }

    @Override
    public final boolean o() {
        return f1o.n(this.limbs);
    }

    @Override
    public final zr8 p(zr8 element) {
        int[] result = new int[5];
        int[] otherLimbs = ((P160R2FieldElement) element).limbs;
        kuo.i(this.limbs, otherLimbs, result);
        return new P160R2FieldElement(result);
    }

    @Override
    public final zr8 r() {
        int[] x = this.limbs;
        int[] result = new int[5];
        if (f1o.n(x)) {
            // An input accepted by f1o.n yields all-zero limbs without calling f1o.w.
            result[0] = 0;
            result[1] = 0;
            result[2] = 0;
            result[3] = 0;
            result[4] = 0;
        } else {
            f1o.w(kuo.a, x, result);
        }
        return new P160R2FieldElement(result);
    }

    @Override
    public final zr8 t() {
        int[] x = this.limbs;
        if (f1o.n(x)) {
            // Inputs accepted by f1o.n or f1o.m are returned unchanged, skipping the chain.
            return this;
        }
        if (f1o.m(x)) {
            return this;
        }
        int[] t1 = new int[5];
        kuo.n(x, t1);
        kuo.i(t1, x, t1);
        int[] t2 = new int[5];
        kuo.n(t1, t2);
        kuo.i(t2, x, t2);
        int[] t3 = new int[5];
        kuo.n(t2, t3);
        kuo.i(t3, x, t3);
        int[] t4 = new int[5];
        kuo.o(3, t3, t4);
        kuo.i(t4, t2, t4);
        kuo.o(7, t4, t3);
        kuo.i(t3, t4, t3);
        kuo.o(3, t3, t4);
        kuo.i(t4, t2, t4);
        int[] t5 = new int[5];
        kuo.o(14, t4, t5);
        kuo.i(t5, t3, t5);
        kuo.o(31, t5, t3);
        kuo.i(t3, t5, t3);
        kuo.o(62, t3, t5);
        kuo.i(t5, t3, t5);
        kuo.o(3, t5, t3);
        kuo.i(t3, t2, t3);
        // From here on, each step writes back into t3 itself, using the same array as input and
        // output.
        kuo.o(18, t3, t3);
        kuo.i(t3, t4, t3);
        kuo.o(2, t3, t3);
        kuo.i(t3, x, t3);
        kuo.o(3, t3, t3);
        kuo.i(t3, t1, t3);
        kuo.o(6, t3, t3);
        kuo.i(t3, t2, t3);
        kuo.o(2, t3, t3);
        kuo.i(t3, x, t3);
        // Square the candidate root and compare it with the input.
        kuo.n(t3, t1);
        if (f1o.i(x, t1)) {
            return new P160R2FieldElement(t3);
        }
        // null means the candidate failed the check, so callers must handle a missing result.
        return null;
    }

    @Override
    public final zr8 u() {
        int[] result = new int[5];
        kuo.n(this.limbs, result);
        return new P160R2FieldElement(result);
    }

    @Override
    public final boolean x() {
        // Looks only at the lowest bit of limbs[0].
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final BigInteger y() {
        return f1o.y(this.limbs);
    }

    /**
     * Stores the array as given, with no range check or copy; each caller in this class passes a
     * newly allocated array.
     */
    public P160R2FieldElement(int[] limbs) {
        super((byte) 3);
        this.limbs = limbs;
    }
}
