/*
 * Element of a binary field of degree 131, stored as three 64-bit limbs in d, low limb first, with
 * 131 meaningful bits. Addition is limb-wise XOR; multiplication, squaring and reduction go
 * through ViewModelHelpers routines using wider scratch arrays that are reduced back to three
 * limbs. Most operations wrap fresh arrays in a new element, and the long[] constructor stores the
 * array it is given.
 */
package unnamed;

import java.math.BigInteger;

public final class SecT131FieldElement extends hp5 {
   public final long[] d;

   public SecT131FieldElement(BigInteger x) {
      // Accepts only non-negative values of at most 131 bits, e.g. 2^131 - 1 passes and 2^131
      // fails; null, negative or wider input calls Logger10.fail and throws.
      if (x != null && x.signum() >= 0 && x.bitLength() <= 131) {
         this.d = BigNatUtil.toLongArray(131, x);
      } else {
         Logger10.fail("x value invalid for SecT131FieldElement");
         throw null;
      }
   }

   public SecT131FieldElement(long[] d) {
      this.d = d;
   }

   public n49 A(n49 other) {
      return this.e(other);
   }

   public boolean B() {
      return (this.d[0] & 1L) != 0L;
   }

   public BigInteger C() {
      return FieldArithmetic2.longsToBigInteger(this.d);
   }

   public n49 D() {
      long[] result = new long[3];
      long[] square = new long[5];
      long[] d = this.d;
      result[0] = d[0];
      result[1] = d[1];
      result[2] = d[2];

      // The loop runs 65 times (i = 1, 3, ..., 129); each pass squares twice and adds the input,
      // so starting from x the result is x + x^4 + x^16 + ... + x^(4^65).
      for (int i = 1; i < 131; i += 2) {
         ViewModelHelpers.squareGf(result, square);
         ViewModelHelpers.reduceGf(square, result);
         ViewModelHelpers.squareGf(result, square);
         ViewModelHelpers.reduceGf(square, result);
         result[0] ^= d[0];
         result[1] ^= d[1];
         result[2] ^= d[2];
      }

      return new SecT131FieldElement(result);
   }

   public boolean E() {
      return true;
   }

   public int F() {
      long[] d = this.d;
      // XOR of bit 0, bit 123 (bit 59 of the middle limb) and bit 129 (bit 1 of the high limb),
      // masked to 0 or 1.
      return (int) (d[0] ^ d[1] >>> 59 ^ d[2] >>> 1) & 1;
   }

   public n49 e(n49 other) {
      long[] otherLimbs = ((SecT131FieldElement) other).d;
      long[] d = this.d;
      // Addition, and equally subtraction in characteristic 2, is limb-wise XOR with no carries
      // and no reduction.
      long low = d[0] ^ otherLimbs[0];
      long middle = d[1] ^ otherLimbs[1];
      long high = d[2];
      long[] result = {low, middle, otherLimbs[2] ^ high};
      return new SecT131FieldElement(result);
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SecT131FieldElement)) {
         return false;
      } else {
         long[] otherLimbs = ((SecT131FieldElement) other).d;

         for (int i = 2; i >= 0; --i) {
            if (this.d[i] != otherLimbs[i]) {
               return false;
            }
         }

         return true;
      }
   }

   public n49 f() {
      long[] d = this.d;
      // Adding one only flips bit 0.
      long[] result = {d[0] ^ 1L, d[1], d[2]};
      return new SecT131FieldElement(result);
   }

   public int hashCode() {
      return ByteArrays.hashLongs(this.d, 3) ^ 131832;
   }

   public n49 i(n49 other) {
      // Division is multiplication by the inverse, so a zero divisor reaches the failure in n.
      return q(other.n());
   }

   public int m() {
      return 131;
   }

   public n49 n() {
      long[] result = new long[3];
      long[] d = this.d;
      // Zero has no inverse: FlowCheck.fail runs and null is returned if it returns.
      if (!FieldArithmetic2.isZeroLongs(d)) {
         long[] t1 = new long[3];
         long[] t2 = new long[3];
         long[] wide = new long[5];
         // Addition chain for x^(2^131 - 2), the inverse: t1 = x^3 = x^(2^2-1), then each k
         // squarings plus a multiply double the run of ones to 2^4-1, 2^8-1, 2^16-1, 2^32-1 and
         // 2^64-1; a square and multiply by x gives 2^65-1, 65 squarings and a multiply give
         // 2^130-1, and a final square yields 2^131-2.
         ViewModelHelpers.squareGf(d, wide);
         ViewModelHelpers.reduceGf(wide, t1);
         ViewModelHelpers.multiplyReduce(t1, d, t1);
         ViewModelHelpers.squareRepeated(2, t1, t2);
         ViewModelHelpers.multiplyReduce(t2, t1, t2);
         ViewModelHelpers.squareRepeated(4, t2, t1);
         ViewModelHelpers.multiplyReduce(t1, t2, t1);
         ViewModelHelpers.squareRepeated(8, t1, t2);
         ViewModelHelpers.multiplyReduce(t2, t1, t2);
         ViewModelHelpers.squareRepeated(16, t2, t1);
         ViewModelHelpers.multiplyReduce(t1, t2, t1);
         ViewModelHelpers.squareRepeated(32, t1, t2);
         ViewModelHelpers.multiplyReduce(t2, t1, t2);
         long[] wide2 = new long[5];
         ViewModelHelpers.squareGf(t2, wide2);
         ViewModelHelpers.reduceGf(wide2, t2);
         ViewModelHelpers.multiplyReduce(t2, d, t2);
         ViewModelHelpers.squareRepeated(65, t2, t1);
         ViewModelHelpers.multiplyReduce(t1, t2, t1);
         long[] wide3 = new long[5];
         ViewModelHelpers.squareGf(t1, wide3);
         ViewModelHelpers.reduceGf(wide3, result);
         return new SecT131FieldElement(result);
      }
      FlowCheck.fail();
      return null;
   }

   public boolean o() {
      long[] d = this.d;
      // Is one only when the low limb is exactly 1 and the other two limbs are zero.
      if (d[0] == 1L) {
         for (int i = 1; i < 3; ++i) {
            if (d[i] != 0L) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public boolean p() {
      return FieldArithmetic2.isZeroLongs(this.d);
   }

   public n49 q(n49 other) {
      long[] result = new long[3];
      long[] otherLimbs = ((SecT131FieldElement) other).d;
      ViewModelHelpers.multiplyReduce(this.d, otherLimbs, result);
      return new SecT131FieldElement(result);
   }

   public n49 r(n49 first, n49 second, n49 third) {
      return this.s(first, second, third);
   }

   public n49 s(n49 first, n49 second, n49 third) {
      long[] firstLimbs = ((SecT131FieldElement) first).d;
      long[] secondLimbs = ((SecT131FieldElement) second).d;
      long[] thirdLimbs = ((SecT131FieldElement) third).d;
      long[] sum = new long[5];
      long[] product = new long[8];
      // Both products are XORed into one 5-limb sum by xor5 and reduced only once at the end,
      // giving this*first + second*third.
      ViewModelHelpers.multiplyGf(this.d, firstLimbs, product);
      ViewModelHelpers.xor5(sum, product, sum);
      long[] product2 = new long[8];
      ViewModelHelpers.multiplyGf(secondLimbs, thirdLimbs, product2);
      ViewModelHelpers.xor5(sum, product2, sum);
      long[] result = new long[3];
      ViewModelHelpers.reduceGf(sum, result);
      return new SecT131FieldElement(result);
   }

   public n49 t() {
      return this;
   }

   public n49 w() {
      long[] result = new long[3];
      long[] oddBits = new long[3];
      long[] d = this.d;
      long u0 = ErrorFactory.unshuffle(d[0]);
      long u1 = ErrorFactory.unshuffle(d[1]);
      // The high 32-bit halves of the three unshuffled limbs are packed into oddBits and
      // multiplied by ViewModelHelpers.FIELD_POLY; the low halves are packed the same way and
      // XORed into that product.
      oddBits[0] = u0 >>> 32 | u1 & -4294967296L;
      long u2 = ErrorFactory.unshuffle(d[2]);
      oddBits[1] = u2 >>> 32;
      ViewModelHelpers.multiplyReduce(oddBits, ViewModelHelpers.FIELD_POLY, result);
      result[0] ^= u0 & 4294967295L | u1 << 32;
      result[1] ^= u2 & 4294967295L;
      return new SecT131FieldElement(result);
   }

   public n49 x() {
      long[] result = new long[3];
      long[] wide = new long[5];
      ViewModelHelpers.squareGf(this.d, wide);
      ViewModelHelpers.reduceGf(wide, result);
      return new SecT131FieldElement(result);
   }

   public n49 y(n49 first, n49 second) {
      long[] firstLimbs = ((SecT131FieldElement) first).d;
      long[] secondLimbs = ((SecT131FieldElement) second).d;
      long[] sum = new long[5];
      long[] square = new long[5];
      // Computes this^2 + first*second with a single reduction at the end, in the same way as s.
      ViewModelHelpers.squareGf(this.d, square);
      ViewModelHelpers.xor5(sum, square, sum);
      long[] product = new long[8];
      ViewModelHelpers.multiplyGf(firstLimbs, secondLimbs, product);
      ViewModelHelpers.xor5(sum, product, sum);
      long[] result = new long[3];
      ViewModelHelpers.reduceGf(sum, result);
      return new SecT131FieldElement(result);
   }

   public n49 z(int power) {
      // Squares power times in one helper call; zero or a negative power returns this unchanged,
      // and z(3) gives x^8.
      if (power < 1) {
         return this;
      } else {
         long[] result = new long[3];
         ViewModelHelpers.squareRepeated(power, this.d, result);
         return new SecT131FieldElement(result);
      }
   }
}
