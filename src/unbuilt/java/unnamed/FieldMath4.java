/*
 * A mixed set of static helpers. The largest group does arithmetic on binary-field elements, each
 * stored as five 64-bit words whose top word holds 27 bits (283 bits in all). add XORs, multiply
 * splits each operand into 57-bit limbs and combines carry-less word products into a ten-word
 * result, and reduce folds a wide result back to five words. square and multiplyReduce chain these
 * steps, so intermediate arrays must be 9 or 10 words long. The remaining helpers map key sizes to
 * security bits, build TON asset paths, test jetton entries and compute a guarded BigDecimal
 * multiply-divide.
 */
package unnamed;

import java.math.BigInteger;

import kotlin.text.StringsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public abstract class FieldMath4 {
    public static final long[] CONSTANT_ELEMENT = {878416384462358536L, 3513665537849438403L, -9076969306111048948L,
            585610922974906400L, 34087042L};

    public static void add(long[] x, long[] y, long[] z) {
        // Addition in characteristic two is XOR with no carries. The loop covers nine words, so x,
        // y and z each need at least nine entries.
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
        z[8] = y[8] ^ x[8];
    }

    // Half the curve's field size, capped at 256 bits.
    public static int curveSecurityBits(Curve curve) {
        // The +1 rounds odd sizes up. A 283-bit field gives 142, and a 521-bit field gives 261,
        // which is then capped at 256.
        int bits = (curve.fieldSize() + 1) / 2;
        if (bits > 256) {
            return 256;
        }
        return bits;
    }

    public static int securityBits(BigInteger modulus) {
        // The thresholds are checked from the largest down. A 2048-bit modulus gives 112, 4096
        // bits gives 128, 1023 bits gives 20 and 15360 bits or more gives 256.
        int bitLength = modulus.bitLength();
        if (bitLength >= 2048) {
            if (bitLength >= 3072) {
                if (bitLength >= 7680) {
                    if (bitLength >= 15360) {
                        return 256;
                    }
                    return 192;
                }
                return 128;
            }
            return 112;
        }
        if (bitLength >= 1024) {
            return 80;
        }
        return 20;
    }

    public static final boolean longEquals(long first, long second) {
        return first == second;
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        // a and b hold the 57-bit limbs of x and y, so every limb product fits in two words.
        long[] a = new long[5];
        long[] b = new long[5];
        reduceLimbs(x, a);
        reduceLimbs(y, b);
        long[] p = new long[26];
        // p[0..9] receives the five limb-by-limb diagonal products, two words each.
        multiplyWords(a[0], b[0], p, 0);
        multiplyWords(a[1], b[1], p, 2);
        multiplyWords(a[2], b[2], p, 4);
        multiplyWords(a[3], b[3], p, 6);
        multiplyWords(a[4], b[4], p, 8);
        long a0 = a[0];
        long a01 = a0 ^ a[1];
        long b0 = b[0];
        long b01 = b0 ^ b[1];
        long a2 = a[2];
        long a02 = a0 ^ a2;
        long b2 = b[2];
        long b02 = b0 ^ b2;
        long a4 = a[4];
        long a24 = a2 ^ a4;
        long b4 = b[4];
        long b24 = b2 ^ b4;
        long a3 = a[3];
        long a34 = a3 ^ a4;
        long b3 = b[3];
        long b34 = b3 ^ b4;
        // p[10..25] receives products of XOR-combined limbs. The recombination below uses them in
        // place of the cross terms, so fewer word products are needed.
        multiplyWords(a02 ^ a3, b02 ^ b3, p, 18);
        multiplyWords(a24 ^ a[1], b24 ^ b[1], p, 20);
        long a0134 = a01 ^ a34;
        long b0134 = b01 ^ b34;
        long a01234 = a0134 ^ a[2];
        long b01234 = b[2] ^ b0134;
        multiplyWords(a0134, b0134, p, 22);
        multiplyWords(a01234, b01234, p, 24);
        multiplyWords(a01, b01, p, 10);
        multiplyWords(a02, b02, p, 12);
        multiplyWords(a24, b24, p, 14);
        multiplyWords(a34, b34, p, 16);
        // r0..r9 are the ten 57-bit-aligned coefficient words of the full product, built by XOR
        // from the entries of p.
        long r0 = z[0] = p[0];
        long r9 = p[9];
        z[9] = r9;
        long p0 = p[0];
        long p01 = p0 ^ p[1];
        long p012 = p01 ^ p[2];
        long r1 = p012 ^ p[10];
        z[1] = r1;
        long p34 = p[3] ^ p[4];
        long r2 = p012 ^ (p34 ^ (p[11] ^ p[12]));
        z[2] = r2;
        long p56 = p[5] ^ p[6];
        long p8 = p[8];
        long c3 = p01 ^ p34 ^ p56 ^ p8;
        long p1314 = p[13] ^ p[14];
        long p18 = p[18];
        long p22 = p[22];
        long p24 = p[24];
        long r3 = c3 ^ p1314 ^ (p18 ^ p22 ^ p24);
        z[3] = r3;
        long p78 = p[7] ^ p8;
        long p9 = p[9];
        long p789 = p78 ^ p9;
        long r8 = p789 ^ p[17];
        z[8] = r8;
        long r7 = p789 ^ p56 ^ (p[15] ^ p[16]);
        z[7] = r7;
        long p1920 = p[19] ^ p[20];
        long p25 = p[25];
        long p23 = p[23];
        long c4 = p1920 ^ (p25 ^ p24);
        long r4 = c4 ^ (p18 ^ p23) ^ (r7 ^ r1);
        z[4] = r4;
        long p21 = p[21];
        long r5 = c4 ^ (r2 ^ r8) ^ (p21 ^ p22);
        z[5] = r5;
        long r6 = c3 ^ p0 ^ p9 ^ p1314 ^ p21 ^ p23 ^ p25;
        z[6] = r6;
        // The coefficient words are repacked so that r_k starts at bit 57k. For example, r1 puts
        // its low 7 bits at the top of z[0] and its remaining bits in z[1].
        z[0] = r0 ^ (r1 << 57);
        z[1] = (r1 >>> 7) ^ (r2 << 50);
        z[2] = (r2 >>> 14) ^ (r3 << 43);
        z[3] = (r3 >>> 21) ^ (r4 << 36);
        z[4] = (r4 >>> 28) ^ (r5 << 29);
        z[5] = (r5 >>> 35) ^ (r6 << 22);
        z[6] = (r6 >>> 42) ^ (r7 << 15);
        z[7] = (r7 >>> 49) ^ (r8 << 8);
        z[8] = (r8 >>> 56) ^ (r9 << 1);
        // Only the top bit of r9 goes past nine words, so z must hold ten words.
        z[9] = r9 >>> 63;
    }

    // Carry-less product of two 57-bit words, written as two words at z[zOff] and z[zOff + 1].
    public static void multiplyWords(long x, long y, long[] z, int zOff) {
        // u[k] is the carry-less product of y with k for k = 0..7, so three bits of x can be
        // handled with one table lookup.
        long[] u = new long[8];
        u[1] = y;
        u[2] = y << 1;
        u[3] = u[2] ^ y;
        u[4] = y << 2;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = u[6] ^ y;
        // The lowest three bits of x start lo. The loop then handles nine bits per step at shifts
        // 48, 39, 30, 21, 12 and 3.
        int low = (int) x;
        long lo = u[low & 7];
        long hi = 0;
        int shift = 48;
        do {
            int bits = (int) (x >>> shift);
            long g = u[bits & 7] ^ (u[(bits >>> 3) & 7] << 3) ^ (u[(bits >>> 6) & 7] << 6);
            lo ^= g << shift;
            // Java masks the shift distance to six bits, so -shift acts as 64 - shift and moves
            // the bits that overflow lo into hi.
            hi ^= g >>> (-shift);
            shift -= 9;
        } while (shift > 0);
        // The low word keeps 57 bits. The high word joins lo's top 7 bits with hi and restores,
        // for the x bits selected by the mask, the bits that were lost when shifted table entries
        // overflowed while bit 56 of y is set.
        z[zOff] = 144115188075855871L & lo;
        z[zOff + 1] = (lo >>> 57) ^ ((((x & 0x100804020100800L & ((y << 7) >> 63)) >>> 8) ^ hi) << 7);
    }

    // Falls back to the given address when it cannot be normalized.
    public static final String jettonPath(String address, boolean testnet) {
        // A Throwable from normalize is wrapped in ResultFailure so that the fallback below can
        // detect it.
        Object result;
        try {
            result = AddressUtils.normalize(address);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // For example, testnet true with an address that normalizes to N gives
        // "ton/testnet/jetton/N".
        return Concat4.of("ton/", testnet ? "testnet" : "mainnet", "/jetton/", (String) (!(result instanceof ResultFailure) ? result : address));
    }

    public static final BigDecimal mulDivOrZero(BigDecimal amount, BigDecimal factor, BigDecimal divisor) {
        // The result is zero whenever amount or divisor is not positive. The sign of factor is not
        // checked.
        BigDecimal zero = BigDecimal.Companion.getZERO();
        if (amount.compareTo(zero) > 0 && divisor.compareTo(zero) > 0) {
            // Both the multiply and the divide use this mode, so the product is rounded before the
            // division. For example, 10 × 3 / 4 gives 7.5.
            PrecisionMode mode = new PrecisionMode(36L, Rounding.ROUND_HALF_AWAY_FROM_ZERO, 4);
            return amount.multiply(factor, mode).divide(divisor, mode);
        }
        return zero;
    }

    public static final boolean isJettonEntry(String address, AssetEntry entry) {
        AssetKey key = entry.key;
        // The match is case-sensitive, because the ignoreCase argument is false.
        if (!StringsKt.contains(key.path, "/jetton/", false)) {
            return false;
        }
        String path = key.path;
        // Only the segment after the last '/' is compared with the address.
        return AddressUtils.isSameAddress(address, StringsKt.substringAfterLast(path, '/', path));
    }

    public static void multiplyReduce(long[] x, long[] y, long[] z) {
        // multiply needs ten words of room, while reduce reads the first nine of them.
        long[] product = new long[10];
        multiply(x, y, product);
        reduce(product, z);
    }

    public static void reduce(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        long x5 = x[5];
        long x6 = x[6];
        long x7 = x[7];
        long x8 = x[8];
        // t is word 4 after the bits of word 8 are folded in. Its bits above bit 27 become carry.
        long t = x4 ^ ((x8 >>> 20) ^ ((x8 >>> 27) ^ (x8 >>> 22)) ^ (x8 >>> 15));
        long carry = t >>> 27;
        z[0] = x0 ^ (((x5 << 37) ^ (x5 << 42)) ^ ((x5 << 44) ^ (x5 << 49))) ^ carry;
        // The carry from above bit 27 is folded back into word 0 at shifts 0, 5, 7 and 12.
        z[0] = z[0] ^ ((carry << 7) ^ (carry << 5));
        z[0] = z[0] ^ (carry << 12);
        // Each of words 5 to 8 is XORed into the word four places lower, shifted left, and its
        // remaining high bits go into the next word through right shifts.
        z[1] = x1 ^ (((x6 << 37) ^ (x6 << 42)) ^ ((x6 << 44) ^ (x6 << 49))) ^ (((x5 >>> 27) ^ (x5 >>> 22)) ^ ((x5 >>> 20) ^ (x5 >>> 15)));
        z[2] = x2 ^ (((x7 << 37) ^ (x7 << 42)) ^ ((x7 << 44) ^ (x7 << 49))) ^ (((x6 >>> 27) ^ (x6 >>> 22)) ^ ((x6 >>> 20) ^ (x6 >>> 15)));
        z[3] = x3 ^ (((x8 << 37) ^ (x8 << 42)) ^ ((x8 << 44) ^ (x8 << 49))) ^ (((x7 >>> 27) ^ (x7 >>> 22)) ^ ((x7 >>> 20) ^ (x7 >>> 15)));
        // The top word is masked to 27 bits, so the result keeps five words.
        z[4] = 134217727 & t;
    }

    // Splits five 64-bit words into five 57-bit limbs.
    public static void reduceLimbs(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        // Limb k starts at bit 57k of x. z[4] is not masked and holds everything from bit 228 up.
        z[0] = x0 & 144115188075855871L;
        z[1] = ((x0 >>> 57) ^ (x1 << 7)) & 144115188075855871L;
        z[2] = ((x1 >>> 50) ^ (x2 << 14)) & 144115188075855871L;
        z[3] = ((x2 >>> 43) ^ (x3 << 21)) & 144115188075855871L;
        z[4] = (x3 >>> 36) ^ (x4 << 28);
    }

    public static void square(long[] x, long[] z) {
        long[] wide = new long[9];
        // squareWide fills nine words, and reduce brings them back to five.
        squareWide(x, wide);
        reduce(wide, z);
    }

    public static void squareTimes(int n, long[] x, long[] z) {
        long[] wide = new long[9];
        // The first squaring runs before n is checked, so any n of 1 or less still squares once.
        // For example, n = 3 gives x to the power 8.
        squareWide(x, wide);
        reduce(wide, z);
        while (true) {
            n--;
            if (n > 0) {
                squareWide(z, wide);
                reduce(wide, z);
            } else {
                return;
            }
        }
    }

    public static void squareWide(long[] x, long[] z) {
        for (int i = 0; i < 4; i++) {
            // Each of words 0 to 3 is passed to PriceRanges.spreadBitsInto with an offset of 2i.
            PriceRanges.spreadBitsInto(i << 1, x[i], z);
        }
        // Word 4 is handled on its own and its result is stored in z[8].
        z[8] = PriceRanges.compactBits32((int) x[4]);
    }

    public static String pointerIdToString(long value) {
        return LongConcat.wrap(value, "PointerId(value=", ")");
    }

    public static final String coinPath(boolean testnet) {
        // For example, testnet false gives "ton/mainnet/coin".
        return Concat3.of("ton/", testnet ? "testnet" : "mainnet", "/coin");
    }
}
