/*
 * Collects unrelated static helpers: two Compose render wrappers, a JSON parser that turns request
 * meta objects into message items, a Poly1305 tag routine, and arithmetic on binary-field elements
 * held as nine 64-bit limbs with 571 significant bits. Field sums are XORs. Products go through
 * multiplyGf (limb-by-limb carryless multiplies) or multiplyReversed (a byte-wise comb over a
 * 32-row table built by expandField). Both yield 18 unreduced limbs that reduceField folds back to
 * nine. The wrappers ending in Reduce or Accumulate allocate that 18-limb scratch themselves, so
 * their callers pass nine-limb inputs and outputs. The Poly1305 routine uses the little-endian
 * 32-bit read and write helpers, and the parser recurses once per batch call.
 */
package unnamed;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class FieldMath3 {
    /**
     * Nine 64-bit words, the same count as the limbs of a field element in the routines below.
     */
    public static final long[] tableData = {3161836309350906777L, -7642453882179322845L, -3821226941089661423L, 7312758566309945096L, -556661012383879292L, 8945041530681231562L, -4750851271514160027L, 6847946401097695794L, 541669439031730457L};

    /**
     * Restartable composable that forwards targetState, label and content to
     * AnimatedSwitcher.render along with a remembered transition spec. When the body runs, it
     * passes Modifier.Companion and ComputationDefaults.defaultComputation rather than the
     * modifier and alignment arguments, and the restart lambda captures those defaults with flags
     * set to 240. When the body is skipped, the lambda captures the arguments as given.
     */
    public static final void renderContent(Object targetState, Modifier modifier, Computation alignment, String label, int flags, ContentLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(31409633);
        // Slot 0 of the dirty mask gets 4 when targetState differs from the last composition and 2
        // when it is the same. 0x61b0 sets 0b110 in the 3-bit slots of parameters 1, 2 and 4.
        int dirty = changed | (composerImpl.changed(targetState) ? 4 : 2) | 0x61b0;
        Modifier usedModifier;
        Computation usedAlignment;
        // The body is skipped only when the masked dirty bits equal exactly 0x12492, which is bit
        // 1 of each of six 3-bit parameter slots with bit 0 clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            BiasComputation defaultAlignment = ComputationDefaults.defaultComputation;
            // The transition spec is created once and stored in the composition, so each
            // recomposition passes the same TaggedLambda instance instead of a new one.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new TaggedLambda((byte) 6);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 transitionSpec = (Function1) remembered;
            Modifier baseModifier = Modifier.Companion;
            // Only the low dirty bits are forwarded, and the 0x7e mask drops bit 0. The remaining
            // parameter bits are fixed by 0x186c00.
            AnimatedSwitcher.render(targetState, baseModifier, transitionSpec, defaultAlignment, label, null, content, composerImpl, dirty & 0x7e | 0x186c00, 32);
            flags = 240;
            usedModifier = baseModifier;
            usedAlignment = defaultAlignment;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedAlignment = alignment;
        }
        // A non-null scope means this group can be recomposed on its own; the lambda then
        // re-invokes this function with the captured values and the original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(targetState, usedModifier, usedAlignment, label, flags, content, changed));
        }
    }

    /**
     * Restartable composable that hands ErrorNotifier.renderContent a remembered composable lambda
     * built from region, modifier, placement and the latest content.
     */
    public static final void renderWrappedContent(Function0 content, Modifier modifier, Region2 region, Placement placement, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1055276397);
        // Each of the four parameters takes one 3-bit slot at shifts 0, 3, 6 and 9, holding 4 for
        // changed or 2 for same, which gives the pairs 4/2, 32/16, 256/128 and 2048/1024.
        int dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changed(region) ? 256 : 128)
                | (composerImpl.changed(placement) ? 2048 : 1024);
        // 0x492 is the all-same pattern for those four slots, so any changed slot, or bit 0 being
        // set, makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // rememberUpdatedState keeps one state object whose value is replaced with each new
            // content, so the remembered lambda reads the newest callback without being rebuilt.
            StateHolder latestContent = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(content, composerImpl, 0);
            ErrorNotifier.renderContent(ComposableLambdaKt.rememberComposableLambda(-933153643, true, new WrappedContentLambda(region, modifier, placement, latestContent, (byte) 0), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Unlike renderContent, the restart lambda here captures the arguments exactly as
            // received in both branches.
            scope.updateScope(new WrappedRestartLambda((byte) 10, changed, content, modifier, region, placement));
        }
    }

    /**
     * Adds two field elements: addition in a binary field is XOR, done limb by limb. dst may be
     * the same array as either source, because each limb is read before it is written.
     */
    public static void xorElements(long[] src1, long[] src2, long[] dst) {
        for (int i = 0; i < 9; i++) {
            dst[i] = src1[i] ^ src2[i];
        }
    }

    /**
     * XORs two nine-limb rows, taken at any offsets, into dst at dstOffset. multiplyReversed uses
     * it to add the two table rows for one byte of the multiplier in a single pass.
     */
    public static void xorProductAt(long[] a, int aOffset, long[] b, int bOffset, long[] dst, int dstOffset) {
        for (int i = 0; i < 9; i++) {
            dst[dstOffset + i] = (a[aOffset + i] ^ b[bOffset + i]) ^ dst[dstOffset + i];
        }
    }

    /**
     * Computes dst ^= src1 ^ src2 over nine limbs, adding two terms into a running sum.
     */
    public static void xorAccumulate(long[] src1, long[] src2, long[] dst) {
        for (int i = 0; i < 9; i++) {
            dst[i] = dst[i] ^ (src1[i] ^ src2[i]);
        }
    }

    /**
     * Works like xorElements but over 18 limbs, the width of an unreduced product.
     */
    public static void xorWide(long[] src1, long[] src2, long[] dst) {
        for (int i = 0; i < 18; i++) {
            dst[i] = src1[i] ^ src2[i];
        }
    }

    /**
     * Computes a 16-byte Poly1305 tag. r is the first 16 key bytes, clamped, and s is the last 16.
     * Each 16-byte block updates h to (h + block) * r mod 2^130 - 5, and h + s mod 2^128 is then
     * written little-endian. A key that is not 32 bytes long is logged and null is returned. An
     * empty message skips the loop, so h stays 0 and the tag equals key bytes 16 to 31.
     */
    public static byte[] poly1305Tag(byte[] key, byte[] message) {
        if (key.length == 32) {
            // clamped r, split into 26-bit limbs
            long r0 = readUint32LE(key, 0) & 0x3ffffffL;
            // Limb k starts at bit 26k. Bytes 3, 6, 9 and 12 begin at bits 24, 48, 72 and 96, so
            // shifting them by 2, 4, 6 and 8 aligns them to bits 26, 52, 78 and 104.
            long r1 = (readUint32LE(key, 3) >> 2) & 0x3ffff03L;
            long r2 = (readUint32LE(key, 6) >> 4) & 0x3ffc0ffL;
            long r3 = (readUint32LE(key, 9) >> 6) & 0x3f03fffL;
            long r4 = (readUint32LE(key, 12) >> 8) & 0xfffffL;
            // 2^130 is congruent to 5 modulo 2^130 - 5, so a product term landing at limb 5 or
            // above folds into limb k - 5 times 5. Precomputing r times 5 saves those multiplies
            // in every block.
            long s1 = r1 * 5L;
            long s2 = r2 * 5L;
            long s3 = r3 * 5L;
            long s4 = r4 * 5L;
            // Holds up to 16 message bytes followed by the 0x01 pad byte that marks where the
            // block ends.
            byte[] bArr = new byte[17];
            long h1 = 0;
            long h2 = 0;
            long h3 = 0;
            long h4 = 0;
            long h0 = 0;
            int i = 0;
            while (i < message.length) {
                int iMin = Math.min(16, message.length - i);
                System.arraycopy(message, i, bArr, 0, iMin);
                // For a full block the pad lands in byte 16 and adds 2^128 through the bArr[16] <<
                // 24 term on limb 4, since 104 + 24 = 128.
                bArr[iMin] = 1;
                // For a short final block the pad sits right after the data, and everything past
                // it is zeroed to clear bytes left from the previous block. For example, 5 bytes
                // give data in bytes 0-4, 1 in byte 5 and zeros in bytes 6-16, so bit 128 stays
                // clear.
                if (iMin != 16) {
                    iMin++;
                    Arrays.fill(bArr, iMin, 17, (byte) 0);
                }
                // Adds the block to the accumulator limb by limb, with no carry yet. The 26-bit
                // limbs leave enough headroom in a long for these sums and the products below.
                long t0 = h0 + (readUint32LE(bArr, 0) & 0x3ffffffL);
                long t1 = h1 + ((readUint32LE(bArr, 3) >> 2) & 0x3ffffffL);
                long t2 = h2 + ((readUint32LE(bArr, 6) >> 4) & 0x3ffffffL);
                long t3 = h3 + ((readUint32LE(bArr, 9) >> 6) & 0x3ffffffL);
                long t4 = h4 + (((readUint32LE(bArr, 12) >> 8) & 0x3ffffffL) | (bArr[16] << 24));
                // Schoolbook product of t and r: term t_i*r_j lands in limb i + j, and when i + j
                // is 5 or more it uses s_j = 5*r_j to fold back to limb i + j - 5. Each d also
                // absorbs the carry out of the previous one.
                long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
                long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
                long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
                long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
                long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
                h4 = d4 & 0x3ffffffL;
                // The carry out of limb 4 is worth 2^130, which reduces to 5, so it is multiplied
                // by 5 and added to limb 0, and limb 1 then takes limb 0's carry. Limbs may still
                // slightly exceed 26 bits until the final pass.
                long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
                i += 16;
                h2 = d2 & 0x3ffffffL;
                h3 = d3 & 0x3ffffffL;
                h0 = carry & 0x3ffffffL;
                h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            }
            // full carry propagation
            long c2 = h2 + (h1 >> 26);
            long g2 = c2 & 0x3ffffffL;
            long c3 = h3 + (c2 >> 26);
            long g3 = c3 & 0x3ffffffL;
            long c4 = h4 + (c3 >> 26);
            long g4 = c4 & 0x3ffffffL;
            // As in the block loop, the carry out of limb 4 wraps to limb 0 times 5.
            long c0 = (c4 >> 26) * 5L + h0;
            long g0 = c0 & 0x3ffffffL;
            long g1 = (h1 & 0x3ffffffL) + (c0 >> 26);
            // compute h + -p and pick it when it does not go negative
            long m0 = g0 + 5L;
            long m1 = g1 + (m0 >> 26);
            long m2 = g2 + (m1 >> 26);
            long m3 = g3 + (m2 >> 26);
            // 67108864 is 2^26, so subtracting it from limb 4 subtracts 2^130, and with the +5 on
            // limb 0 this gives h - p. When h < p the result is negative, and the sign shift makes
            // keepMask all ones, which selects g. Otherwise keepMask is zero and m is taken, with
            // no branch.
            long m4 = g4 + (m3 >> 26) - 67108864L;
            long keepMask = m4 >> 63;
            long takeMask = ~keepMask;
            long f1 = (g1 & keepMask) | (m1 & 0x3ffffffL & takeMask);
            long f2 = (g2 & keepMask) | (m2 & 0x3ffffffL & takeMask);
            long f3 = (g3 & keepMask) | (m3 & 0x3ffffffL & takeMask);
            // add s and serialize
            long jReadUint32LE2 = readUint32LE(key, 16) + (((g0 & keepMask) | (m0 & 0x3ffffffL & takeMask) | (f1 << 26)) & 0xffffffffL);
            long jReadUint32LE3 = readUint32LE(key, 20) + (((f1 >> 6) | (f2 << 20)) & 0xffffffffL) + (jReadUint32LE2 >> 32);
            long jReadUint32LE4 = readUint32LE(key, 24) + (((f2 >> 12) | (f3 << 14)) & 0xffffffffL) + (jReadUint32LE3 >> 32);
            long jReadUint32LE5 = (readUint32LE(key, 28) + (((f3 >> 18) | (((g4 & keepMask) | (m4 & takeMask)) << 8)) & 0xffffffffL) + (jReadUint32LE4 >> 32))
                    & 0xffffffffL;
            byte[] bArr2 = new byte[16];
            writeUint32LE(jReadUint32LE2 & 0xffffffffL, 0, bArr2);
            writeUint32LE(jReadUint32LE3 & 0xffffffffL, 4, bArr2);
            writeUint32LE(jReadUint32LE4 & 0xffffffffL, 8, bArr2);
            writeUint32LE(jReadUint32LE5, 12, bArr2);
            return bArr2;
        }
        Logger10.error("The key length in bytes must be 32.");
        return null;
    }

    /**
     * Carryless product of two nine-limb elements into 18 limbs of accum. accum must start zeroed,
     * because every step XORs into it. Using (a_i ^ a_j)(b_i ^ b_j) = a_i*b_j ^ a_j*b_i ^ a_i*b_i
     * ^ a_j*b_j, it needs 9 diagonal products plus 36 pair products instead of 81.
     */
    public static void multiplyGf(long[] a, long[] b, long[] accum) {
        // Scratch table for mulTableAccumulate, reused across all 45 calls.
        long[] jArr = new long[16];
        for (int i = 0; i < 9; i++) {
            mulTableAccumulate(jArr, a[i], b[i], accum, i << 1);
        }
        // combine the diagonal products before adding the cross terms
        long j = accum[0];
        // Pre-adds D_i ^ D_j to limb offset i + j for every pair i < j, on top of D_i at offset
        // 2i, where D_i is the diagonal product. The a_i*b_i ^ a_j*b_j part of each cross product
        // below then cancels, leaving a_i*b_j ^ a_j*b_i.
        long j2 = accum[1];
        long j3 = accum[2] ^ j;
        long j4 = accum[1] = j3 ^ j2;
        long j5 = j2 ^ accum[3];
        long j6 = j3 ^ accum[4];
        long j7 = accum[2] = j6 ^ j5;
        long j8 = j5 ^ accum[5];
        long j9 = j6 ^ accum[6];
        long j10 = accum[3] = j9 ^ j8;
        long j11 = j8 ^ accum[7];
        long j12 = j9 ^ accum[8];
        long j13 = accum[4] = j12 ^ j11;
        long j14 = j11 ^ accum[9];
        long j15 = j12 ^ accum[10];
        long j16 = accum[5] = j15 ^ j14;
        long j17 = j14 ^ accum[11];
        long j18 = j15 ^ accum[12];
        long j19 = accum[6] = j18 ^ j17;
        long j20 = j17 ^ accum[13];
        long j21 = j18 ^ accum[14];
        long j22 = accum[7] = j21 ^ j20;
        long j23 = j20 ^ accum[15];
        long j24 = j21 ^ accum[16];
        long j25 = accum[8] = j24 ^ j23;
        long j26 = j23 ^ accum[17] ^ j24;
        accum[9] = j ^ j26;
        accum[10] = j4 ^ j26;
        accum[11] = j7 ^ j26;
        accum[12] = j10 ^ j26;
        accum[13] = j13 ^ j26;
        accum[14] = j16 ^ j26;
        accum[15] = j19 ^ j26;
        accum[16] = j22 ^ j26;
        accum[17] = j25 ^ j26;
        // Each pair i < j goes to limb offset i + j, from 1 for pair (0,1) to 15 for pair (7,8).
        mulTableAccumulate(jArr, a[0] ^ a[1], b[0] ^ b[1], accum, 1);
        mulTableAccumulate(jArr, a[0] ^ a[2], b[0] ^ b[2], accum, 2);
        mulTableAccumulate(jArr, a[0] ^ a[3], b[0] ^ b[3], accum, 3);
        mulTableAccumulate(jArr, a[1] ^ a[2], b[1] ^ b[2], accum, 3);
        mulTableAccumulate(jArr, a[0] ^ a[4], b[0] ^ b[4], accum, 4);
        mulTableAccumulate(jArr, a[1] ^ a[3], b[1] ^ b[3], accum, 4);
        mulTableAccumulate(jArr, a[0] ^ a[5], b[0] ^ b[5], accum, 5);
        mulTableAccumulate(jArr, a[1] ^ a[4], b[1] ^ b[4], accum, 5);
        mulTableAccumulate(jArr, a[2] ^ a[3], b[2] ^ b[3], accum, 5);
        mulTableAccumulate(jArr, a[0] ^ a[6], b[0] ^ b[6], accum, 6);
        mulTableAccumulate(jArr, a[1] ^ a[5], b[1] ^ b[5], accum, 6);
        mulTableAccumulate(jArr, a[2] ^ a[4], b[2] ^ b[4], accum, 6);
        mulTableAccumulate(jArr, a[0] ^ a[7], b[0] ^ b[7], accum, 7);
        mulTableAccumulate(jArr, a[1] ^ a[6], b[1] ^ b[6], accum, 7);
        mulTableAccumulate(jArr, a[2] ^ a[5], b[2] ^ b[5], accum, 7);
        mulTableAccumulate(jArr, a[3] ^ a[4], b[3] ^ b[4], accum, 7);
        mulTableAccumulate(jArr, a[0] ^ a[8], b[0] ^ b[8], accum, 8);
        mulTableAccumulate(jArr, a[1] ^ a[7], b[1] ^ b[7], accum, 8);
        mulTableAccumulate(jArr, a[2] ^ a[6], b[2] ^ b[6], accum, 8);
        mulTableAccumulate(jArr, a[3] ^ a[5], b[3] ^ b[5], accum, 8);
        mulTableAccumulate(jArr, a[1] ^ a[8], b[1] ^ b[8], accum, 9);
        mulTableAccumulate(jArr, a[2] ^ a[7], b[2] ^ b[7], accum, 9);
        mulTableAccumulate(jArr, a[3] ^ a[6], b[3] ^ b[6], accum, 9);
        mulTableAccumulate(jArr, a[4] ^ a[5], b[4] ^ b[5], accum, 9);
        mulTableAccumulate(jArr, a[2] ^ a[8], b[2] ^ b[8], accum, 10);
        mulTableAccumulate(jArr, a[3] ^ a[7], b[3] ^ b[7], accum, 10);
        mulTableAccumulate(jArr, a[4] ^ a[6], b[4] ^ b[6], accum, 10);
        mulTableAccumulate(jArr, a[3] ^ a[8], b[3] ^ b[8], accum, 11);
        mulTableAccumulate(jArr, a[4] ^ a[7], b[4] ^ b[7], accum, 11);
        mulTableAccumulate(jArr, a[5] ^ a[6], b[5] ^ b[6], accum, 11);
        mulTableAccumulate(jArr, a[4] ^ a[8], b[4] ^ b[8], accum, 12);
        mulTableAccumulate(jArr, a[5] ^ a[7], b[5] ^ b[7], accum, 12);
        mulTableAccumulate(jArr, a[5] ^ a[8], b[5] ^ b[8], accum, 13);
        mulTableAccumulate(jArr, a[6] ^ a[7], b[6] ^ b[7], accum, 13);
        mulTableAccumulate(jArr, a[6] ^ a[8], b[6] ^ b[8], accum, 14);
        mulTableAccumulate(jArr, a[7] ^ a[8], b[7] ^ b[8], accum, 15);
    }

    /**
     * Carryless product of src1 with the element whose 32-row table, built by expandField, is
     * src2, written into 18 limbs of dst. dst should be zero on entry, because any earlier content
     * is shifted along with the product. Each byte of src1 picks row n for its low nibble and row
     * 16 + n for its high nibble, and XORing them gives the element times that byte. Bytes are
     * taken from bit 56 down, with the accumulator shifted 8 bits between steps.
     */
    public static void multiplyReversed(long[] src1, long[] src2, long[] dst) {
        int i = 56;
        int i2 = 56;
        while (i2 >= 0) {
            // Odd limbs go in one limb low, at offset i3 - 1, and are shifted 8 times here plus 7
            // times in the second loop. The top byte therefore moves 120 = 64 + 56 bits to land at
            // bit 56 of limb i3, and the lowest byte moves exactly 64.
            for (int i3 = 1; i3 < 9; i3 += 2) {
                int i4 = (int) (src1[i3] >>> i2);
                xorProductAt(src2, (i4 & 15) * 9, src2, (((i4 >>> 4) & 15) + 16) * 9, dst, i3 - 1);
            }
            long j = 0;
            // Shifting by -8 is shifting by 56, since Java uses only the low six bits of a long
            // shift count, so each limb takes the top byte of the limb below. Limbs 16 and 17 are
            // still empty in this phase, so only 16 are shifted.
            for (int i5 = 0; i5 < 16; i5++) {
                long j2 = dst[i5];
                dst[i5] = (j2 << 8) | (j >>> (-8));
                j = j2;
            }
            i2 -= 8;
        }
        while (i >= 0) {
            // Even limbs 0 to 8 go in at their own offset and get 7 shifts, 56 bits for the top
            // byte. No shift follows the last byte (i == 0).
            for (int i6 = 0; i6 < 9; i6 += 2) {
                int i7 = (int) (src1[i6] >>> i);
                xorProductAt(src2, (i7 & 15) * 9, src2, (((i7 >>> 4) & 15) + 16) * 9, dst, i6);
            }
            if (i > 0) {
                long j3 = 0;
                for (int i8 = 0; i8 < 18; i8++) {
                    long j4 = dst[i8];
                    dst[i8] = (j4 << 8) | (j3 >>> (-8));
                    j3 = j4;
                }
            }
            i -= 8;
        }
    }

    /**
     * Carryless 64 x 64-bit multiply of word1 by word2, XORing the 128-bit result into
     * accum[indexOffset] (low word) and accum[indexOffset + 1] (high word). m needs at least 16
     * entries with m[0] equal to 0, since m[0] is never written. m[1..15] become word2 times
     * 1..15, truncated to 64 bits.
     */
    public static void mulTableAccumulate(long[] m, long word1, long word2, long[] accum, int indexOffset) {
        m[1] = word2;
        long j = word1;
        long j2 = word2;
        long j3 = 0;
        // Builds m[2k] = m[k] << 1 and m[2k + 1] = m[2k] ^ word2. Alongside, for each of the top
        // seven bits of word2, tested through j2 >> 63 as j2 shifts left, it XORs a right-shifted
        // word1 into the high word j3, restoring bits the truncated entries lose. The mask
        // 0xFEFEFEFEFEFEFEFE clears the low bit of every byte before each shift.
        for (int i = 2; i < 16; i += 2) {
            m[i + 1] = (m[i] = m[i >>> 1] << 1) ^ word2;
            j = (j & (-72340172838076674L)) >>> 1;
            j3 ^= (j2 >> 63) & j;
            j2 <<= 1;
        }
        int i2 = (int) word1;
        // Works byte by byte from the low byte. The low nibble indexes m directly and the high
        // nibble indexes m shifted 4, giving word2 times that byte. The result goes at bit i3 of
        // j4, and its top i3 bits go to j3 via >>> -i3, which is >>> (64 - i3).
        long j4 = m[i2 & 15] ^ (m[(i2 >>> 4) & 15] << 4);
        for (int i3 = 56; i3 > 0; i3 -= 8) {
            int i4 = (int) (word1 >>> i3);
            long j6 = m[i4 & 15] ^ (m[(i4 >>> 4) & 15] << 4);
            j4 ^= j6 << i3;
            j3 ^= j6 >>> (-i3);
        }
        accum[indexOffset] = accum[indexOffset] ^ j4;
        int i5 = indexOffset + 1;
        accum[i5] = accum[i5] ^ j3;
    }

    /**
     * Writes the square of a into c through squareLimbs with a limb count of 9; squareReduce
     * passes an 18-long buffer for c.
     */
    public static void square(long[] a, long[] c) {
        ErrorMapper3.squareLimbs(9, a, c);
    }

    /**
     * Assembles four bytes little-endian. The top byte shifted by 24 can make the int negative,
     * and masking with 0xffffffffL after widening removes the sign extension, so bytes 00 00 00 80
     * read as 2147483648.
     */
    public static long readUint32LE(byte[] input, int offset) {
        int low = (input[offset] & 255) | ((input[offset + 1] & 255) << 8) | ((input[offset + 2] & 255) << 16);
        return (((input[offset + 3] & 255) << 24) | low) & 0xffffffffL;
    }

    /**
     * Full field multiply: the 18-limb product from multiplyGf, reduced to nine limbs in result.
     */
    public static void multiplyReduce(long[] a, long[] b, long[] result) {
        long[] jArr = new long[18];
        multiplyGf(a, b, jArr);
        reduceField(jArr, result);
    }

    /**
     * XORs the unreduced product into the 18-limb accum, so several products can be summed and
     * then reduced once with reduceField.
     */
    public static void multiplyAccumulate(long[] a, long[] b, long[] accum) {
        long[] jArr = new long[18];
        multiplyGf(a, b, jArr);
        xorWide(accum, jArr, accum);
    }

    /**
     * src2 must be a 288-long table from expandField. The fresh zeroed buffer meets
     * multiplyReversed's need for an empty accumulator.
     */
    public static void multiplyReversedReduce(long[] src1, long[] src2, long[] dst) {
        long[] jArr = new long[18];
        multiplyReversed(src1, src2, jArr);
        reduceField(jArr, dst);
    }

    /**
     * Parses the meta object of a TON payload of the given type; batch payloads are parsed call by call.
     *
     * @throws DataError If a field is missing or invalid.
     * @throws ProtocolError If the payload type is not allowed here.
     */
    public static MessageItem parseTransactionPayload(ChartType type, TonMainnet chain, JsonObject meta) {
        // Dispatches on the type's ordinal: 0 builds AccountDetails from transfer fields, 1 a
        // Prebuild, 2 a MessageBundle, 5 a PlainMessage2 and 7 a TonProof. Any other ordinal
        // throws ProtocolError.
        try {
            int iOrdinal = type.ordinal();
            if (iOrdinal == 0) {
                Address addressG = JsonFields.requireAddress(meta, "to", chain);
                BigInteger amount4H = JsonFields.requireAmount(meta, "value");
                String strD = JsonFields.optString(meta, "body");
                // bounce is kept only if it is a non-null JSON primitive. A primitive that is not
                // a boolean literal becomes null through getBooleanOrNull rather than an error.
                Object bounceValue = meta.get("bounce");
                JsonPrimitive bouncePrimitive = bounceValue instanceof JsonPrimitive ? (JsonPrimitive) bounceValue : null;
                if (bouncePrimitive == null || bouncePrimitive instanceof JsonNull) {
                    bouncePrimitive = null;
                }
                Boolean bool = bouncePrimitive != null ? JsonElementKt.getBooleanOrNull(bouncePrimitive) : null;
                Integer numB = JsonFields.optInt(meta, "mode");
                String strD2 = JsonFields.optString(meta, "state_init");
                Long lC = JsonFields.optLong(meta, "expire_at");
                // comment takes the primitive's content as text, so the number 5 becomes "5". An
                // absent or null value gives null.
                Object commentValue = meta.get("comment");
                JsonPrimitive commentPrimitive = commentValue instanceof JsonPrimitive ? (JsonPrimitive) commentValue : null;
                if (commentPrimitive == null || commentPrimitive instanceof JsonNull) {
                    commentPrimitive = null;
                }
                String content;
                if (commentPrimitive != null) {
                    SerialDescriptor defaults = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                    content = !(commentPrimitive instanceof JsonNull) ? commentPrimitive.getContent() : null;
                } else {
                    content = null;
                }
                String strD3 = JsonFields.optString(meta, "token");
                // A token that cannot be parsed as an address on this chain throws, while an
                // absent token leaves tokenAddress null.
                Address tokenAddress = strD3 != null ? AddressCompanionHolder.parse(chain, strD3) : null;
                if (strD3 != null && tokenAddress == null) {
                    throw new OperationMetaException(strD3, (byte) 1);
                }
                String strD4 = JsonFields.optString(meta, "format");
                PayloadFormat payloadFormatFindByCode = strD4 != null ? RequestBodyCreator.findByCode(strD4) : null;
                if (strD4 != null && payloadFormatFindByCode == null) {
                    throw new OperationMetaException("format", strD4);
                }
                Long lC2 = JsonFields.optLong(meta, "seqno");
                // seqno must fit in an unsigned 32-bit value: 0 to 4294967295 pass, while -1 and
                // 4294967296 throw.
                if (lC2 != null) {
                    long jLongValue = lC2.longValue();
                    if (jLongValue < 0 || jLongValue >= 0x100000000L) {
                        throw new OperationMetaException("seqno", String.valueOf(jLongValue));
                    }
                }
                return new AccountDetails(addressG, amount4H, strD, bool, numB, strD2, lC, content, tokenAddress, payloadFormatFindByCode, lC2);
            }
            if (iOrdinal == 1) {
                // format and data are required here, and an unknown format code is rejected just
                // as in ordinal 0.
                String strK = JsonFields.requireString(meta, "format");
                String strD5 = JsonFields.optString(meta, "wallet_version");
                PayloadFormat payloadFormatFindByCode2 = RequestBodyCreator.findByCode(strK);
                if (payloadFormatFindByCode2 == null) {
                    throw new OperationMetaException("format", strK);
                }
                return new Prebuild(strD5, payloadFormatFindByCode2, JsonFields.optInt(meta, "mode"), JsonFields.requireString(meta, "data"));
            }
            if (iOrdinal == 2) {
                Labels labels = JsonFields.labels;
                Object callsValue = meta.get("calls");
                JsonArray instructionItemE = callsValue instanceof JsonArray ? (JsonArray) callsValue : null;
                // A missing or non-array calls value throws. An empty array throws separately,
                // with "[]" as the bad value.
                if (instructionItemE == null) {
                    throw new OperationMetaException("calls", (byte) 5);
                }
                List items = instructionItemE.getContent();
                if (items.isEmpty()) {
                    throw new OperationMetaException("calls", "[]");
                }
                String strD6 = JsonFields.optString(meta, "wallet_version");
                // Uses the array size as the list capacity, or 10 when the size is unknown.
                int iSizeOf = kotlin.collections.CollectionsKt.collectionSizeOrDefault(instructionItemE, 10);
                ArrayList arrayList = new ArrayList(iSizeOf);
                int i = 0;
                for (Object obj : items) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    JsonNode jsonElement = (JsonNode) obj;
                    String callPath = "calls[" + i + "]";
                    JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                    if (jsonObject == null) {
                        throw new OperationMetaException(callPath, jsonElement.toString());
                    }
                    String strD7 = JsonFields.optString(jsonObject, "type");
                    if (strD7 == null) {
                        throw new OperationMetaException(Caip2Utils.indexedMessage(i, "calls[", "].type"), (byte) 5);
                    }
                    ChartType chartType = ChartTypeLookup.findByName(strD7);
                    if (chartType == null) {
                        throw new OperationMetaException(strD7, (byte) 7);
                    }
                    // Each call must be an object with a known type name. A batch inside a batch
                    // and the three message types are rejected, and the recursive call below then
                    // applies the same checks as a top-level payload.
                    if (chartType == ChartType.Batch) {
                        throw new ProtocolError(Caip2Utils.indexedMessage(i, "Nested `batch` payload in calls[", "]"));
                    }
                    if (chartType == ChartType.MessagePlain || chartType == ChartType.MessageEip712 || chartType == ChartType.MessageTonProof) {
                        throw new ProtocolError(StringConcat.concat(i, "`", chartType.value, "` payload in calls[", "]"));
                    }
                    JsonObject jsonObjectE = JsonFields.optObject(jsonObject, "meta");
                    if (jsonObjectE == null) {
                        throw new OperationMetaException(Caip2Utils.indexedMessage(i, "calls[", "].meta"), (byte) 5);
                    }
                    // An AccountDetails produced for a call may not carry format or seqno, which
                    // are accepted only on a top-level transfer.
                    MessageItem messageItemParseTransactionPayload = parseTransactionPayload(chartType, chain, jsonObjectE);
                    AccountDetails accountDetails = messageItemParseTransactionPayload instanceof AccountDetails ? (AccountDetails) messageItemParseTransactionPayload : null;
                    if (accountDetails != null && (accountDetails.format != null || accountDetails.seqno != null)) {
                        throw new ProtocolError(Caip2Utils.indexedMessage(i, "`format` or `seqno` on the `main` in calls[", "]"));
                    }
                    arrayList.add(messageItemParseTransactionPayload);
                    i = i2;
                }
                return new MessageBundle(strD6, arrayList);
            }
            if (iOrdinal == 5) {
                return new PlainMessage2(JsonFields.readString(meta, "message"));
            }
            if (iOrdinal == 7) {
                return new TonProof(JsonFields.requireString(meta, "domain"), JsonFields.readString(meta, "payload"), JsonFields.optLong(meta, "timestamp"));
            }
            ProtocolError error = new ProtocolError('`' + type.value + "` is not a TON payload type");
            Labels labels = JsonFields.labels;
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the 288-long table for multiplyReversed as 32 rows of nine limbs. Row n (n = 0..15)
     * holds a times n, reduced, and row 16 + n holds row n shifted left 4 bits without reduction.
     * Row 0 stays zero and a is copied into row 1.
     */
    public static long[] expandField(long[] a) {
        long[] jArr = new long[288];
        System.arraycopy(a, 0, jArr, 9, 9);
        int i = 0;
        // Seven passes fill each even row 2, 4, ..., 14 as the row at half its index shifted left
        // one bit, and each odd row 2k + 1 as row 2k XOR row 1.
        for (int i2 = 7; i2 > 0; i2--) {
            long j = 0;
            int i4 = i + 18;
            int i5 = i4 >>> 1;
            for (int i6 = 0; i6 < 9; i6++) {
                long j2 = jArr[i5 + i6];
                jArr[i4 + i6] = (j2 << 1) | (j >>> 63);
                j = j2;
            }
            // fold the bits above 571 back in and keep the top limb to 59 bits
            int i7 = i + 26;
            long j3 = jArr[i7];
            // A one-bit shift of a 59-bit top limb can set only bit 59, which is x^571. It is
            // replaced by x^10 + x^5 + x^2 + 1, that is, 0x425 XORed into limb 0 when the bit is
            // set.
            long j4 = j3 >>> 59;
            jArr[i4] = jArr[i4] ^ ((j4 << 10) ^ ((j4 << 2) ^ (j4 ^ (j4 << 5))));
            jArr[i7] = j3 & 0x7ffffffffffffffL;
            int i8 = i4 + 9;
            for (int i9 = 0; i9 < 9; i9++) {
                jArr[i8 + i9] = jArr[9 + i9] ^ jArr[i4 + i9];
            }
            i = i4;
        }
        long j = 0;
        // Shifts rows 0..15 (longs 0..143) left 4 bits as one bit string into longs 144..287. Each
        // top limb is below 2^59, so its >>> 60 carry into the next row is zero and rows do not
        // bleed into each other. The shifted top limbs reach up to 63 bits and stay unreduced.
        for (int i10 = 0; i10 < 144; i10++) {
            long j5 = jArr[i10];
            jArr[144 + i10] = (j5 << 4) | (j >>> (-4));
            j = j5;
        }
        return jArr;
    }

    // reduces a 1142-bit product modulo x^571 + x^10 + x^5 + x^2 + 1
    public static void reduceField(long[] wide, long[] dst) {
        // Limb i (9 or above) starts at bit 576 = 571 + 5, so it folds into limb i - 9 shifted
        // left by 5, 7, 10 and 15. The bits pushed out go to limb i - 8 through right shifts of
        // 59, 57, 54 and 49. Limb 17 is folded first because part of it lands in limb 9, which is
        // itself folded last as j3.
        long j = wide[9];
        long j2 = wide[17];
        long j3 = j ^ (j2 >>> 59) ^ (j2 >>> 57) ^ (j2 >>> 54) ^ (j2 >>> 49);
        long j4 = (j2 << 15) ^ (wide[8] ^ (j2 << 5) ^ (j2 << 7) ^ (j2 << 10));
        // Runs top-down so that each step's fold into limb i - 8 completes that slot, while j4
        // carries the left-shifted part into the next step's limb i - 9.
        for (int i = 16; i >= 10; i--) {
            long j5 = wide[i];
            dst[i - 8] = j4 ^ (j5 >>> 59) ^ (j5 >>> 57) ^ (j5 >>> 54) ^ (j5 >>> 49);
            j4 = wide[i - 9] ^ (j5 << 5) ^ (j5 << 7) ^ (j5 << 10) ^ (j5 << 15);
        }
        dst[1] = j4 ^ (j3 >>> 59) ^ (j3 >>> 57) ^ (j3 >>> 54) ^ (j3 >>> 49);
        long j6 = (j3 << 15) ^ (wide[0] ^ (j3 << 5) ^ (j3 << 7) ^ (j3 << 10));
        // After folding, limb 8 can hold bits 59 to 63. They move to limb 0 through the same
        // polynomial, and limb 8 is cut to 59 bits, giving 8 x 64 + 59 = 571 bits. Every dst limb
        // is written, so dst need not be cleared.
        long j7 = dst[8];
        long j8 = j7 >>> 59;
        dst[0] = j6 ^ j8 ^ (j8 << 2) ^ (j8 << 5) ^ (j8 << 10);
        dst[8] = 0x7ffffffffffffffL & j7;
    }

    public static void squareReduce(long[] a, long[] dst) {
        long[] jArr = new long[18];
        square(a, jArr);
        reduceField(jArr, dst);
    }

    /**
     * Squares z times times, giving z^(2^times) in dst, so times = 3 gives z^8. It always squares
     * at least once, so a times of 0 or less acts like 1. One 18-long buffer is reused for every
     * round.
     */
    public static void squareRepeated(int times, long[] z, long[] dst) {
        long[] jArr = new long[18];
        square(z, jArr);
        while (true) {
            reduceField(jArr, dst);
            times--;
            if (times <= 0) {
                return;
            } else {
                square(dst, jArr);
            }
        }
    }

    /**
     * Writes the low 32 bits of value as four little-endian bytes at offset; bits above 32 never
     * reach destination.
     */
    public static void writeUint32LE(long value, int offset, byte[] destination) {
        long j = value;
        int i = 0;
        while (i < 4) {
            destination[offset + i] = (byte) (255 & j);
            i++;
            j >>= 8;
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
