/*
 * Groups unrelated static helpers: a Compose restart group that provides saveable state for a lazy
 * item, two size packers that cap lengths by tier before ConstraintsCodec.encode, and carry-less
 * arithmetic on multi-word values built only from XOR and shifts. In the arithmetic, multiplyLimbs
 * or squareWide produce a wide product and reduceWide folds it back to five words; multiplyPair
 * uses its output array as a scratch table. decodeBase64Payload decodes text and hands it to
 * decodeEnvelope, which parses a node table and hashes it bottom-up with SHA-256, with any
 * exception becoming null. dispatchWithOffset briefly shifts a MotionEvent while a block runs.
 */
package unnamed;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import android.view.MotionEvent;

import com.ixdarex.core.Base64;
import com.ixdarex.core.Hash;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GfMath {
    public static final long[] limbConstants = {878416384462358536L, 3513665537849438403L, -9076969306111048948L, 585610922974906400L, 34087042};

    /**
     * Composes one lazy item inside the SaveableStateHolder passed as instance, keyed by tag, so
     * its saved state follows tag. Each parameter adds a changed bit (4, 32, 256, 2048) or an
     * unchanged bit (2, 16, 128, 1024) to $dirty. The body is skipped only when the bits under
     * mask 1171 equal 1170, meaning each parameter reads as unchanged and bit 0 is clear. The
     * restart lambda captures the same arguments so recomposition can rerun this call.
     */
    public static final void renderContent(final LazyItemProvider provider, final Object instance, final int nlayers, final Object tag, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1439843069);
        int $dirty = ($composer.changed(provider) ? 4 : 2) | $changed | ($composer.changed(instance) ? 32 : 16) | ($composer.changed(nlayers) ? 256 : 128) | ($composer.changed(tag) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            ((SaveableStateHolder) instance).SaveableStateProvider(tag, ComposableLambdaKt.rememberComposableLambda(980966366, true, new ComposeContentLambda4(nlayers, provider, tag), $composer, 54), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda((byte) 16, nlayers, $changed, provider, instance, tag));
        }
    }

    /**
     * XORs nine words pairwise into limbs. Each index is read before it is written, so limbs may
     * be the same array as either input.
     */
    public static void addLimbs(long[] limbs1, long[] limbs2, long[] limbs) {
        limbs[0] = limbs1[0] ^ limbs2[0];
        limbs[1] = limbs1[1] ^ limbs2[1];
        limbs[2] = limbs1[2] ^ limbs2[2];
        limbs[3] = limbs1[3] ^ limbs2[3];
        limbs[4] = limbs1[4] ^ limbs2[4];
        limbs[5] = limbs1[5] ^ limbs2[5];
        limbs[6] = limbs1[6] ^ limbs2[6];
        limbs[7] = limbs1[7] ^ limbs2[7];
        limbs[8] = limbs1[8] ^ limbs2[8];
    }

    /**
     * Caps four sizes and packs them with ConstraintsCodec.encode. Integer.MAX_VALUE marks no
     * limit and passes through unchanged; other values are capped at 262142. The tier comes from
     * uncompressedLimit, or from uncompressedAvailable when there is no limit. A hint below 8191
     * keeps the 262142 cap on the compressed side, below 32767 gives 65534, below 65535 gives
     * 32766, and up to 262142 gives 8190. For example, uncompressedAvailable 40000 with no limit
     * caps compressedLen 50000 to 32766.
     */
    public static long chooseBufferLength(int compressedLen, int compressedLimit, int uncompressedAvailable, int uncompressedLimit) {
        int maxCompressed = 262142;
        int uncompressedAvailable2 = Math.min(uncompressedAvailable, 262142);
        int uncompressedLimit2;
        if (uncompressedLimit == Integer.MAX_VALUE) {
            uncompressedLimit2 = Integer.MAX_VALUE;
        } else {
            uncompressedLimit2 = Math.min(uncompressedLimit, 262142);
        }
        int uncompressedHint = uncompressedLimit2;
        if (uncompressedHint == Integer.MAX_VALUE) {
            uncompressedHint = uncompressedAvailable2;
        }
        // the more bits one side needs, the fewer remain for the other
        if (uncompressedHint >= 8191) {
            if (uncompressedHint < 32767) {
                maxCompressed = 65534;
            } else if (uncompressedHint < 65535) {
                maxCompressed = 32766;
            } else {
                if (uncompressedHint >= 262143) {
                    ConstraintsCodec.reportInvalidSize(uncompressedHint);
                    FailureSignals.raise();
                    return 0L;
                }
                maxCompressed = 8190;
            }
        }
        // A compressedLimit with the no-limit marker stays as is; any other value is capped at the
        // tier maximum.
        int compressedLimit2 = compressedLimit != Integer.MAX_VALUE ? Math.min(maxCompressed, compressedLimit) : Integer.MAX_VALUE;
        return ConstraintsCodec.encode(Math.min(maxCompressed, compressedLen), compressedLimit2, uncompressedAvailable2, uncompressedLimit2);
    }

    /**
     * Applies the same caps and tiers as chooseBufferLength, with the tier still chosen from the
     * uncompressed pair, but passes that pair to encode first and the compressed pair second.
     */
    public static long chooseBufferLengthSwapped(int uncompressedAvailable, int uncompressedLimit, int compressedLen, int compressedLimit) {
        int maxCompressed = 262142;
        int uncompressedAvailable2 = Math.min(uncompressedAvailable, 262142);
        int uncompressedLimit2;
        if (uncompressedLimit == Integer.MAX_VALUE) {
            uncompressedLimit2 = Integer.MAX_VALUE;
        } else {
            uncompressedLimit2 = Math.min(uncompressedLimit, 262142);
        }
        int uncompressedHint = uncompressedLimit2;
        if (uncompressedHint == Integer.MAX_VALUE) {
            uncompressedHint = uncompressedAvailable2;
        }
        // the more bits one side needs, the fewer remain for the other
        if (uncompressedHint >= 8191) {
            if (uncompressedHint < 32767) {
                maxCompressed = 65534;
            } else if (uncompressedHint < 65535) {
                maxCompressed = 32766;
            } else {
                if (uncompressedHint >= 262143) {
                    ConstraintsCodec.reportInvalidSize(uncompressedHint);
                    FailureSignals.raise();
                    return 0L;
                }
                maxCompressed = 8190;
            }
        }
        int compressedLimit2 = compressedLimit != Integer.MAX_VALUE ? Math.min(maxCompressed, compressedLimit) : Integer.MAX_VALUE;
        return ConstraintsCodec.encode(uncompressedAvailable2, uncompressedLimit2, Math.min(maxCompressed, compressedLen), compressedLimit2);
    }

    /**
     * Splits five 64-bit words into limbs. Limb i starts at bit 57 times i and the first four are
     * masked to 57 bits, so limb 1 takes the top 7 bits of word 0 and the low 50 bits of word 1.
     * The fifth limb starts at bit 228, which is bit 36 of word 3, and is left unmasked.
     */
    public static void reduceLimbs(long[] limbs, long[] limbs2) {
        long l0 = limbs[0];
        long l1 = limbs[1];
        long l2 = limbs[2];
        long l3 = limbs[3];
        long l4 = limbs[4];
        limbs2[0] = 144115188075855871L & l0;
        limbs2[1] = ((l0 >>> 57) ^ (l1 << 7)) & 144115188075855871L;
        limbs2[2] = ((l1 >>> 50) ^ (l2 << 14)) & 144115188075855871L;
        limbs2[3] = ((l2 >>> 43) ^ (l3 << 21)) & 144115188075855871L;
        limbs2[4] = (l3 >>> 36) ^ (l4 << 28);
    }

    /**
     * Computes the carry-less product of two five-word values into ten words of limbs. Both inputs
     * are first split into 57-bit limbs in aa and bb, so the inputs are copied before limbs is
     * touched. Thirteen multiplyPair products fill t as low and high halves: five of single limbs
     * and eight of XOR sums of limbs. limbs[0] must be 0 on entry, because multiplyPair sets only
     * table entries 1 to 7 and reads entry 0 for a zero digit; multiplyReduce passes a fresh
     * array.
     */
    public static void multiplyLimbs(long[] limbs1, long[] limbs2, long[] limbs) {
        long[] aa = new long[5];
        long[] bb = new long[5];
        reduceLimbs(limbs1, aa);
        reduceLimbs(limbs2, bb);
        // products of single limbs and of limb sums, combined below; limbs serves as the lookup table
        long[] t = new long[26];
        multiplyPair(limbs, aa[0], bb[0], t, 0);
        multiplyPair(limbs, aa[1], bb[1], t, 2);
        multiplyPair(limbs, aa[2], bb[2], t, 4);
        multiplyPair(limbs, aa[3], bb[3], t, 6);
        multiplyPair(limbs, aa[4], bb[4], t, 8);
        long a0 = aa[0];
        long ab01 = a0 ^ aa[1];
        long b0 = bb[0];
        long bb01 = b0 ^ bb[1];
        long a2 = aa[2];
        long ab02 = a0 ^ a2;
        long b2 = bb[2];
        long bb02 = b0 ^ b2;
        long a4 = aa[4];
        long ab24 = a2 ^ a4;
        long b4 = bb[4];
        long bb24 = b2 ^ b4;
        long a3 = aa[3];
        long ab34 = a3 ^ a4;
        long b3 = bb[3];
        long bb34 = b3 ^ b4;
        multiplyPair(limbs, ab02 ^ a3, bb02 ^ b3, t, 18);
        multiplyPair(limbs, ab24 ^ aa[1], bb24 ^ bb[1], t, 20);
        long ab0134 = ab01 ^ ab34;
        long bb0134 = bb01 ^ bb34;
        long ab01234 = ab0134 ^ aa[2];
        long bb01234 = bb[2] ^ bb0134;
        multiplyPair(limbs, ab0134, bb0134, t, 22);
        multiplyPair(limbs, ab01234, bb01234, t, 24);
        multiplyPair(limbs, ab01, bb01, t, 10);
        multiplyPair(limbs, ab02, bb02, t, 12);
        multiplyPair(limbs, ab24, bb24, t, 14);
        multiplyPair(limbs, ab34, bb34, t, 16);
        // Limbs c0 and c9 come straight from the lowest and highest single-limb halves; the others
        // are XOR combinations that reuse shared sums such as t01, mixLow and mixHigh.
        long c0 = limbs[0] = t[0];
        long c9 = t[9];
        limbs[9] = c9;
        long t0 = t[0];
        long t01 = t[1] ^ t0;
        long t012 = t01 ^ t[2];
        long c1 = t012 ^ t[10];
        limbs[1] = c1;
        long t34 = t[3] ^ t[4];
        long c2 = t012 ^ (t34 ^ (t[11] ^ t[12]));
        limbs[2] = c2;
        long t56 = t[5] ^ t[6];
        long t8 = t[8];
        long mixLow = t01 ^ t34 ^ t56 ^ t8;
        long t1314 = t[13] ^ t[14];
        long t18 = t[18];
        long t22 = t[22];
        long t24 = t[24];
        long c3 = mixLow ^ t1314 ^ (t18 ^ t22 ^ t24);
        limbs[3] = c3;
        long t78 = t[7] ^ t8;
        long t9 = t[9];
        long t789 = t78 ^ t9;
        long c8 = t789 ^ t[17];
        limbs[8] = c8;
        long c7 = t789 ^ t56 ^ (t[15] ^ t[16]);
        limbs[7] = c7;
        long t1920 = t[19] ^ t[20];
        long t25 = t[25];
        long t23 = t[23];
        long mixHigh = t1920 ^ (t25 ^ t24);
        long c4 = mixHigh ^ (t18 ^ t23) ^ (c7 ^ c1);
        limbs[4] = c4;
        long t21 = t[21];
        long c5 = mixHigh ^ (c2 ^ c8) ^ (t21 ^ t22);
        limbs[5] = c5;
        long c6 = t0 ^ mixLow ^ t9 ^ t1314 ^ t21 ^ t23 ^ t25;
        limbs[6] = c6;
        // pack the 57-bit limbs back into 64-bit words
        limbs[0] = c0 ^ c1 << 57;
        limbs[1] = c1 >>> 7 ^ c2 << 50;
        limbs[2] = c2 >>> 14 ^ c3 << 43;
        limbs[3] = c3 >>> 21 ^ c4 << 36;
        limbs[4] = c4 >>> 28 ^ c5 << 29;
        limbs[5] = c5 >>> 35 ^ c6 << 22;
        limbs[6] = c6 >>> 42 ^ c7 << 15;
        limbs[7] = c7 >>> 49 ^ c8 << 8;
        limbs[8] = c8 >>> 56 ^ c9 << 1;
        // Only the top bit of c9 survives the shift into the tenth word.
        limbs[9] = c9 >>> 63;
    }

    /**
     * Forms the carry-less product of a (up to 57 bits) and b as two 57-bit halves at t[tPos] and
     * t[tPos + 1]. limbs[k] holds b times k for k from 1 to 7, and limbs[0] is read as zero, so it
     * must be 0. The low 3 bits of a seed lo. The loop then takes 9 bits at a time at shifts 48,
     * 39, 30, 21, 12 and 3, covering bits 3 to 56 with three table lookups each.
     */
    public static void multiplyPair(long[] limbs, long a, long b, long[] t, int tPos) {
        // table of b times every 3-bit value
        limbs[1] = b;
        long b3 = limbs[3] = (limbs[2] = b << 1) ^ b;
        limbs[5] = (limbs[4] = b << 2) ^ b;
        limbs[7] = (limbs[6] = b3 << 1) ^ b;
        long lo = limbs[(int) a & 7];
        long hi = 0L;
        int shift = 48;
        do {
            int bits = (int) (a >>> shift);
            long part = limbs[bits & 7] ^ limbs[bits >>> 3 & 7] << 3 ^ limbs[bits >>> 6 & 7] << 6;
            lo ^= part << shift;
            // A shift count of -shift acts as 64 - shift, because Java uses only the low six bits
            // of a long shift count; for shift 48, hi receives part >>> 16.
            hi ^= part >>> -shift;
            shift -= 9;
        } while (shift > 0);
        t[tPos] = 144115188075855871L & lo;
        // b << 7 >> 63 is all ones exactly when bit 56 of b is set, and only then does the fixed
        // mask on a add a correction term. The high half is realigned to start at bit 57 by
        // shifting it left 7 and taking the top 7 bits of lo.
        t[tPos + 1] = ((a & 0x100804020100800L & b << 7 >> 63) >>> 8 ^ hi) << 7 ^ lo >>> 57;
    }

    /**
     * Writes nine words: spreadWords fills eight from the first four input words, and spreadBits
     * fills the ninth from only the low 32 bits of limbs[4], which the int cast keeps.
     */
    public static void squareWide(long[] limbs, long[] limbs2) {
        BitInterleave.spreadWords(4, limbs, limbs2);
        limbs2[8] = BitInterleave.spreadBits((int) limbs[4]);
    }

    /**
     * The ten-word scratch starts zeroed, which gives multiplyLimbs the limbs[0] of 0 it needs.
     * reduceWide then reads only its first nine words.
     */
    public static void multiplyReduce(long[] limbs1, long[] limbs2, long[] limbs) {
        long[] t = new long[10];
        multiplyLimbs(limbs1, limbs2, t);
        reduceWide(t, limbs);
    }

    // Rebuilds the node hashes from the leaves up and returns the hash of the root node.
    public static byte[] decodeEnvelope(byte[] envelope) {
        // Accepts only input of at least 10 bytes whose first four bytes, read big-endian, equal
        // the fixed tag. Byte 4 holds the 0x80 bit (v2) and idWidth in its low 3 bits (1 to 4);
        // byte 5 holds fidWidth (1 to 8). Anything else returns null.
        if (envelope.length >= 10
                && ((envelope[0] & 0xff) << 24 | (envelope[1] & 0xff) << 16 | (envelope[2] & 0xff) << 8 | envelope[3] & 0xff) == -1242653582) {
            byte flags = envelope[4];
            boolean v2 = (flags & 0x80) != 0;
            int idWidth = flags & 7;
            if (1 <= idWidth && idWidth < 5) {
                int fidWidth = envelope[5] & 0xff;
                if (1 <= fidWidth && fidWidth < 9) {
                    // nodeCount and layerCount follow from byte 6 as ids of idWidth bytes. With
                    // width 4, a first byte of 0x80 or more reads as negative, and the
                    // positive-count check rejects that along with zero.
                    int nodeCount = readElementId(envelope, 6, idWidth);
                    int layerCountOffset = 6 + idWidth;
                    int layerCount = readElementId(envelope, layerCountOffset, idWidth);
                    int rootOffset = EnvelopeLayout.nextOffset(layerCountOffset, idWidth, idWidth, fidWidth);
                    if (nodeCount > 0 && layerCount > 0) {
                        int rootIndex = readElementId(envelope, rootOffset, idWidth);
                        // The id at rootOffset is the root index. offset skips it and the other
                        // layerCount - 1 ids, and in v2 also fidWidth bytes per node, to reach the
                        // node records.
                        int offset = (layerCount - 1) * idWidth + (rootOffset + idWidth);
                        if (v2) {
                            offset += fidWidth * nodeCount;
                        }
                        int[] nodeFlags = new int[nodeCount];
                        int[] bitmapLengths = new int[nodeCount];
                        byte[][] branchBitmaps = new byte[nodeCount][];
                        int[][] children = new int[nodeCount][];
                        // Each record is a header byte, a length byte, optional 34-byte blocks, a
                        // bitmap, then childCount ids. For header 0x32, childCount is 2 and bits 5
                        // to 7 give 1; bit 0x10 is set, so extraCount becomes 2 and 68 bytes are
                        // skipped before the bitmap. Reads past the end throw, and
                        // decodeBase64Payload turns that into null.
                        for (int node = 0; node < nodeCount; node++) {
                            byte header = envelope[offset];
                            int bitmapLength = envelope[offset + 1] & 0xff;
                            int bitmapStart = offset + 2;
                            int childCount = header & 7;
                            int extraCount = (header & 0xff) >>> 5 & 7;
                            if ((header & 0x10) != 0) {
                                extraCount++;
                                bitmapStart += extraCount * 34;
                            }
                            // The bitmap spans (bitmapLength + 1) / 2 bytes, so a bitmapLength of
                            // 5 gives 3 bytes; offset then points at the child ids.
                            offset = (bitmapLength + 1) / 2 + bitmapStart;
                            byte[] branchBitmap = ByteArrays.copyRange(envelope, bitmapStart, offset);
                            int[] nodeChildren = new int[childCount];
                            for (int c = 0; c < childCount; c++) {
                                nodeChildren[c] = readElementId(envelope, offset, idWidth);
                                offset += idWidth;
                            }
                            // Bit 0x10 is cleared before the header goes into the hash preimage.
                            nodeFlags[node] = header & 0xef;
                            bitmapLengths[node] = bitmapLength;
                            branchBitmaps[node] = branchBitmap;
                            children[node] = nodeChildren;
                        }
                        byte[][] nodeProofs = new byte[nodeCount][];
                        int[] depths = new int[nodeCount];
                        // Nodes are hashed from last to first, so each child index must be greater
                        // than its parent's. Otherwise the child's depth still reads 0 and its
                        // proof is still null, and using that proof throws. A node's depth is one
                        // more than its deepest child's: children of depth 0 and 2 give 3, and a
                        // leaf gets 0.
                        for (int node = nodeCount - 1; -1 < node; node--) {
                            int[] nodeChildren = children[node];
                            byte[] bitmap = branchBitmaps[node];
                            int depth = 0;
                            for (int child : nodeChildren) {
                                int childDepth = depths[child] + 1;
                                if (childDepth > depth) {
                                    depth = childDepth;
                                }
                            }
                            depths[node] = depth;
                            // The preimage is the header, the length byte, the bitmap, a 2-byte
                            // big-endian depth per child, then each child's hash. Its size allows
                            // 32 bytes per child hash, the SHA-256 digest size; two children with
                            // a 3-byte bitmap give 2 + 3 + 4 + 64 = 73 bytes.
                            int headerLength = bitmap.length + 2;
                            int prefixLength = nodeChildren.length * 2 + headerLength;
                            byte[] preimage = new byte[nodeChildren.length * 32 + prefixLength];
                            preimage[0] = (byte) nodeFlags[node];
                            preimage[1] = (byte) bitmapLengths[node];
                            ByteArrays.copyTo(bitmap, preimage, 2, 0, 0, 12);
                            int pos = 2 + bitmap.length;
                            for (int child : nodeChildren) {
                                int childDepth = depths[child];
                                int next = pos + 1;
                                preimage[pos] = (byte) (childDepth >>> 8 & 0xff);
                                pos += 2;
                                preimage[next] = (byte) (childDepth & 0xff);
                            }
                            for (int child : nodeChildren) {
                                byte[] childProof = nodeProofs[child];
                                ByteArrays.copyTo(childProof, preimage, pos, 0, 0, 12);
                                pos += childProof.length;
                            }
                            nodeProofs[node] = Hash.sha256(preimage);
                        }
                        // Returns the hash of the node named by the root id; an id outside 0 to
                        // nodeCount - 1 throws.
                        return nodeProofs[rootIndex];
                    }
                }
            }
        }
        return null;
    }

    // Reads a big-endian unsigned value of the given byte width.
    public static int readElementId(byte[] bytes, int start, int width) {
        // Width 4 fills all 32 bits, so a first byte of 0x80 or more gives a negative int; width 0
        // returns 0.
        int value = 0;
        for (int i = 0; i < width; i++) {
            value = value << 8 | bytes[start + i] & 0xff;
        }
        return value;
    }

    // Folds the upper words of a wide product back into five words.
    public static void reduceWide(long[] limbs, long[] limbs2) {
        // Each of words 5 to 8 folds in twice: shifted left by 37, 42, 44 and 49 into the word
        // five below, and right by 27, 22, 20 and 15 into the word four below. Each left and right
        // pair sums to 64. Word 8's right shifts land in folded. Bits of folded from 27 upward
        // become carry, which is XORed into word 0 at shifts 0, 5, 7 and 12. Word 4 keeps only its
        // low 27 bits, so the result fits in 4 times 64 plus 27, or 283, bits.
        long l0 = limbs[0];
        long l1 = limbs[1];
        long l2 = limbs[2];
        long l3 = limbs[3];
        long l4 = limbs[4];
        long l5 = limbs[5];
        long l6 = limbs[6];
        long l7 = limbs[7];
        long l8 = limbs[8];
        long folded = l4 ^ (l8 >>> 27 ^ l8 >>> 22 ^ l8 >>> 20 ^ l8 >>> 15);
        long carry = folded >>> 27;
        limbs2[0] = l0 ^ (l5 << 37 ^ l5 << 42 ^ l5 << 44 ^ l5 << 49) ^ carry ^ carry << 5 ^ carry << 7 ^ carry << 12;
        limbs2[1] = l1 ^ (l6 << 37 ^ l6 << 42 ^ l6 << 44 ^ l6 << 49) ^ (l5 >>> 27 ^ l5 >>> 22 ^ l5 >>> 20 ^ l5 >>> 15);
        limbs2[2] = l2 ^ (l7 << 37 ^ l7 << 42 ^ l7 << 44 ^ l7 << 49) ^ (l6 >>> 27 ^ l6 >>> 22 ^ l6 >>> 20 ^ l6 >>> 15);
        limbs2[3] = l3 ^ (l8 << 37 ^ l8 << 42 ^ l8 << 44 ^ l8 << 49) ^ (l7 >>> 27 ^ l7 >>> 22 ^ l7 >>> 20 ^ l7 >>> 15);
        limbs2[4] = 134217727L & folded;
    }

    /**
     * A null Base64 decode, a rejected envelope or any exception thrown while parsing all give
     * null, because the failure is wrapped in ResultFailure and then mapped to null.
     */
    public static byte[] decodeBase64Payload(String base64url) {
        byte[] envelope = Base64.decode(base64url);
        if (envelope == null) {
            return null;
        }
        Object result;
        try {
            result = decodeEnvelope(envelope);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return (byte[]) (!(result instanceof ResultFailure) ? result : null);
    }

    /**
     * limbs may be the same array as limbs1, since squareWide writes only the scratch t before
     * reduceWide fills limbs.
     */
    public static void squareReduce(long[] limbs1, long[] limbs) {
        long[] t = new long[9];
        squareWide(limbs1, t);
        reduceWide(t, limbs);
    }

    /**
     * Squares steps times, feeding each reduced result back into the next squaring. The check
     * comes after the first pass, so steps of 0 or less still square once; steps 3 runs square and
     * reduce three times.
     */
    public static void squareRepeated(int steps, long[] limbs1, long[] limbs) {
        long[] t = new long[9];
        squareWide(limbs1, t);
        while (true) {
            reduceWide(t, limbs);
            if (--steps <= 0) {
                return;
            }
            squareWide(limbs, t);
        }
    }

    // Runs block with the event shifted by -offset, then restores position and action.
    public static final void dispatchWithOffset(PointerEventData pointerEvent, long offset, Function1 block, boolean cancel) {
        MotionEvent event = pointerEvent.getMotionEvent();
        if (event != null) {
            int action = event.getAction();
            if (cancel) {
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
            // offset packs x as float bits in the high 32 bits and y in the low 32. For x 10.0 and
            // y 4.0, the event moves by (-10, -4) before block runs and by (10, 4) after. The
            // saved action is then restored even if cancel replaced it with ACTION_CANCEL.
            int xBits = (int) (offset >> 32);
            float negX = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            event.offsetLocation(negX, -Float.intBitsToFloat(yBits));
            block.invoke(event);
            event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            event.setAction(action);
            return;
        }
        Checks.fail("The PointerEvent receiver cannot have a null MotionEvent.");
    }
}
