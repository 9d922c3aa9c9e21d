/*
 * Binary-field arithmetic on 163-bit elements held in three longs (64 + 64 + 35 bits), next to
 * unrelated static helpers. multiplyReduced runs multiply into a fresh eight-word array, then
 * reduce folds the six-word product back to three words. squareRepeated alternates
 * ErrorMapper3.interleave with reduce. The other helpers build a console link, read tag flags from
 * a base64 token, add a hover-icon modifier and create a NodeFlow.
 */
package unnamed;

import android.util.Base64;

import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

public abstract class GaloisField2Math {
    public static final long[] MODULUS = new long[]{-5270498306774157648L, 5270498306774195053L, 19634136210L};

    /**
     * Works on six-word values, so it fits unreduced products. Each index is read before it is
     * written, so z may be x or y.
     */
    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
    }

    public static String consoleUrl(String project, String app) {
        return TextJoin.join("https://console.firebase.google.com/project/", project, "/performance/app/android:", app);
    }

    // Karatsuba-style product of two elements split into 55-bit parts; the result is written to zz.
    public static void multiply(long[] x, long[] y, long[] zz) {
        // Each part is 55 bits: xLow holds bits 0-54, xMid bits 55-109 and xHigh bits 110 and up.
        // zz needs eight entries with zz[0] zero, because multiplyChunk uses it as its table of
        // multiples before words 0-5 are overwritten.
        long x0 = x[0];
        long x1 = x[1];
        long xHigh = x1 >>> 46 ^ x[2] << 18;
        long xMid = (x1 << 9 ^ x0 >>> 55) & 0x7fffffffffffffL;
        long xLow = x0 & 0x7fffffffffffffL;
        long y0 = y[0];
        long y1 = y[1];
        long yHigh = y1 >>> 46 ^ y[2] << 18;
        long yMid = (y0 >>> 55 ^ y1 << 9) & 0x7fffffffffffffL;
        long yLow = y0 & 0x7fffffffffffffL;
        long[] h = new long[10];
        // Five products fill h in pairs: low, high, the sum of all parts, and two sums with the
        // parts shifted by 1 and 2. The lines below recombine them.
        multiplyChunk(zz, xLow, yLow, h, 0);
        multiplyChunk(zz, xHigh, yHigh, h, 2);
        long xSum = xLow ^ xMid ^ xHigh;
        long ySum = yLow ^ yMid ^ yHigh;
        multiplyChunk(zz, xSum, ySum, h, 4);
        long xShift = xMid << 1 ^ xHigh << 2;
        long yShift = yMid << 1 ^ yHigh << 2;
        multiplyChunk(zz, xLow ^ xShift, yLow ^ yShift, h, 6);
        multiplyChunk(zz, xSum ^ xShift, ySum ^ yShift, h, 8);
        long h6 = h[6];
        long t0 = h[8] ^ h6;
        long h7 = h[7];
        long t1 = h7 ^ h[9];
        long h0 = h[0];
        long h1 = h[1];
        long t2 = h1 ^ h0 ^ h[4];
        long t3 = h1 ^ h[5];
        long h2 = h[2];
        long t4 = t0 << 1 ^ h6 ^ h0 ^ h2 << 4 ^ h2 << 1;
        long h3 = h[3];
        long t5 = t2 ^ (t0 ^ t1 << 1 ^ h7) ^ h3 << 4 ^ h3 << 1 ^ t4 >>> 55;
        long t6 = t3 ^ t1 ^ t5 >>> 55;
        long u0 = (t4 & 0x7fffffffffffffL) >>> 1 ^ (t5 & 1L) << 54;
        long u1 = t6 >>> 1;
        // Each shift cascade by 1, 2, 4, 8, 16 and 32 makes every bit the XOR of itself and all
        // lower bits. Bit 54 of the result carries into the next cascade.
        long p0 = u0 ^ u0 << 1;
        long p1 = p0 ^ p0 << 2;
        long p2 = p1 ^ p1 << 4;
        long p3 = p2 ^ p2 << 8;
        long p4 = p3 ^ p3 << 16;
        long w0 = (p4 ^ p4 << 32) & 0x7fffffffffffffL;
        long u2 = (t5 & 0x7fffffffffffffL) >>> 1 ^ (t6 & 1L) << 54 ^ w0 >>> 54;
        long q0 = u2 ^ u2 << 1;
        long q1 = q0 ^ q0 << 2;
        long q2 = q1 ^ q1 << 4;
        long q3 = q2 ^ q2 << 8;
        long q4 = q3 ^ q3 << 16;
        long w1 = 0x7fffffffffffffL & (q4 ^ q4 << 32);
        long u3 = u1 ^ w1 >>> 54;
        long r0 = u3 ^ u3 << 1;
        long r1 = r0 ^ r0 << 2;
        long r2 = r1 ^ r1 << 4;
        long r3 = r2 ^ r2 << 8;
        long r4 = r3 ^ r3 << 16;
        long w2 = r4 ^ r4 << 32;
        zz[0] = h0;
        long z1 = t2 ^ w0 ^ h2;
        zz[1] = z1;
        long z2 = t3 ^ w1 ^ w0 ^ h3;
        zz[2] = z2;
        long z3 = w1 ^ w2;
        zz[3] = z3;
        long z4 = w2 ^ h[2];
        zz[4] = z4;
        long z5 = h[3];
        zz[5] = z5;
        // The limbs sit at 55-bit steps, and these shifts repack them into contiguous 64-bit
        // words. For example, limb 2 starts at bit 110, which is bit 46 of word 1.
        zz[0] = h0 ^ z1 << 55;
        zz[1] = z1 >>> 9 ^ z2 << 46;
        zz[2] = z2 >>> 18 ^ z3 << 37;
        zz[3] = z3 >>> 27 ^ z4 << 28;
        zz[4] = z4 >>> 36 ^ z5 << 19;
        zz[5] = z5 >>> 45;
    }

    // Multiplies two 55-bit parts using a table of multiples of y; the 110-bit product goes to out[offset..offset+1].
    public static void multiplyChunk(long[] table, long x, long y, long[] out, int offset) {
        table[1] = y;
        long y3 = table[3] = (table[2] = y << 1) ^ y;
        table[5] = (table[4] = y << 2) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        // table[0] is read but never written here, so it must already be zero. Bits 0-1 come
        // straight from the table. The loop then takes nine bits per step at shifts 47 down to 2
        // and moves bits past 64 into high. For x = 3 and y = 5, low = table[3] = 15, the
        // carry-less product of 0b11 and 0b101.
        long low = table[(int) x & 3];
        long high = 0L;
        int shift = 47;
        do {
            int bits = (int) (x >>> shift);
            long term = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6;
            low ^= term << shift;
            high ^= term >>> -shift;
            shift -= 9;
        } while (shift > 0);

        out[offset] = 0x7fffffffffffffL & low;
        out[offset + 1] = low >>> 55 ^ high << 9;
    }

    public static void multiplyReduced(long[] x, long[] y, long[] z) {
        // Eight words, because multiply uses this array as the table of multiples, and that table
        // needs a zero entry 0.
        long[] product = new long[8];
        multiply(x, y, product);
        reduce(product, z);
    }

    public static TonAddressTags parseToken(String value) {
        value.getClass();
        boolean primaryTag = false;
        // A token containing a colon gives EMPTY. Otherwise - and _ become + and / before
        // decoding. Only a 36-byte result counts, and a decoding exception also gives EMPTY.
        if(!StringsKt.contains(value, ":", false)) {
            String base64 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(value, "-", "+", false), "_", "/", false);
            byte[] bytes = null;
            try {
                byte[] decoded = Base64.decode(base64, 0);
                if(decoded.length == 36) {
                    bytes = decoded;
                }
            } catch (Throwable e) {
            }

            if(bytes != null) {
                byte first = bytes[0];
                int tag = first & 0xff;
                boolean flagged;
                // Bit 7 of the first byte sets flagged and is then cleared. The rest must be 17,
                // which also sets primaryTag, or 81. For example, 0x91 gives (true, true, true),
                // 0x51 gives (true, false, false) and 0x12 gives EMPTY.
                if((first & 0x80) != 0) {
                    flagged = true;
                } else {
                    flagged = false;
                }

                if(flagged) {
                    tag ^= 0x80;
                }

                if(tag != 17) {
                    if(tag != 81) {
                        return TonAddressTags.EMPTY;
                    }
                } else {
                    primaryTag = true;
                }

                return new TonAddressTags(true, flagged, primaryTag);
            }
        }

        return TonAddressTags.EMPTY;
    }

    public static Modifier applyTransform(Modifier modifier, HoverIcon icon) {
        PointerHoverIconModifierElement element = new PointerHoverIconModifierElement(icon);
        return modifier.then(element);
    }

    // Reduces a double-length value modulo the field polynomial into three words.
    public static void reduce(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        // Uses x^163 = x^7 + x^6 + x^3 + 1. Word k folds into word k-3 by left shifts 29, 32, 35
        // and 36 (29 = 64 - 35, then plus 3, 6 and 7) and into word k-2 by the matching right
        // shifts. The bits of word 2 from bit 35 up then fold into z[0].
        long t3 = x3 ^ (x5 >>> 35 ^ x5 >>> 32 ^ x5 >>> 29 ^ x5 >>> 28);
        long t2 = x2 ^ (x5 << 29 ^ x5 << 32 ^ x5 << 35 ^ x5 << 36) ^ (x4 >>> 28 ^ (x4 >>> 35 ^ x4 >>> 32 ^ x4 >>> 29));
        long carry = t2 >>> 35;
        z[0] = x0 ^ (t3 << 29 ^ t3 << 32 ^ t3 << 35 ^ t3 << 36) ^ carry ^ carry << 3 ^ carry << 6 ^ carry << 7;
        z[1] = x1 ^ (x4 << 29 ^ x4 << 32 ^ x4 << 35 ^ x4 << 36) ^ (t3 >>> 28 ^ (t3 >>> 35 ^ t3 >>> 32 ^ t3 >>> 29));
        z[2] = 0x7ffffffffL & t2;
    }

    public static final NodeFlow createFlow(NodeStore store, FlowSource source) {
        store.getClass();
        source.getClass();
        return new NodeFlow(store, source, false);
    }

    public static void squareRepeated(int count, long[] x, long[] z) {
        long[] expanded = new long[6];
        ErrorMapper3.interleave(3, x, expanded);

        // reduce runs max(count, 1) times. For example, count 3 gives reduce, interleave, reduce,
        // interleave, reduce.
        while(true) {
            reduce(expanded, z);
            int remaining = count - 1;
            if(count <= 1) {
                return;
            }

            ErrorMapper3.interleave(3, z, expanded);
            count = remaining;
        }
    }
}
