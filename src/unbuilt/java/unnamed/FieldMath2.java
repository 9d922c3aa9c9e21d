/*
 * Mixes arithmetic on 192-bit values modulo the prime in PRIME_LIMBS with separate helpers for
 * header lookup, Compose lambda remembering, text-paint typefaces, PEM decoding and message
 * encoding. Field values are six little-endian 32-bit words. multiply and square build a 12-word
 * product with Nat192 and hand it to reduce, and squareTimes repeats that pair. reduce,
 * multiplyBySmall and add each end with the same check: a carry past 192 bits, or a result at
 * least the prime, triggers NatAndCodecUtils.addWordWithCarry with 4553. The other helpers share
 * no state.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlin.Function;
import org.bouncycastle.math.raw.Nat192;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class FieldMath2 {
    /**
     * Word 0 is 2^32 - 4553, word 1 is 2^32 - 2 and the rest are all ones, so the modulus is 2^192
     * - 2^32 - 4553. Because its top word is all ones, only values with z[5] == -1 can reach it,
     * which is why every check tests z[5] before calling Nat192.gte.
     */
    public static final int[] PRIME_LIMBS = {-4553, -2, -1, -1, -1, -1};
    public static final int[] END_MARKER = new int[0];
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * The shift is (i2 % 10) * 3 + 1, so i2 = 13 gives 10. A negative i2 leaves a negative
     * remainder and Java keeps only the low five bits: i2 = -1 gives -2, which shifts by 30.
     */
    public static final int shiftLeft(int i, int i2) {
        int i3;
        i3 = i2 % 10;
        return i << ((i3 * 3) + 1);
    }

    /**
     * Returns null without a header list and false for an empty list or no match. It returns true
     * once an entry of type 3 has a name equal to name, ignoring case.
     */
    public static final Boolean hasHeader(HeaderHolder holder, String name) {
        String normalizedHeader = StringsKt.removePrefix(name, "");
        List headers = holder.headers;
        if (headers != null) {
            boolean found = false;
            if (!headers.isEmpty()) {
                Iterator iterator = headers.iterator();
                HeaderEntry entry;
                do {
                    if (!iterator.hasNext()) {
                        return found;
                    }
                    // Entries are pulled until one has type 3 and a matching name; running out
                    // first returns false.
                    entry = (HeaderEntry) iterator.next();
                } while (entry.type != 3 || !StringsKt.removePrefix(entry.name, "").equalsIgnoreCase(normalizedHeader));
                found = true;
            }
            return found;
        }
        return null;
    }

    /**
     * left and right must each hold six words. A fresh 12-word product buffer is used for each
     * call.
     */
    public static void multiply(int[] left, int[] right, int[] result) {
        int[] product;
        product = new int[12];
        Nat192.mul(left, right, product);
        FieldMath2.reduce(product, result);
    }

    // Folds the 12-word value back into six words modulo the field prime.
    public static void reduce(int[] xx, int[] z) {
        // xx must hold 12 words and z six. Because 2^192 ≡ 2^32 + 4553 modulo the prime, each high
        // word xx[6 + k] adds 4553 times itself into word k and itself into word k + 1. Carries
        // ride up through acc0 to acc5. Example: xx[6] = 1 with everything else zero gives z[0] =
        // 4553 and z[1] = 1.
        long xx6 = xx[6] & 0xffffffffL;
        long acc0 = 4553L * xx6 + (xx[0] & 0xffffffffL);
        int z0 = z[0] = (int) acc0;
        long xx7 = xx[7] & 0xffffffffL;
        long acc1 = 4553L * xx7 + xx6 + (xx[1] & 0xffffffffL) + (acc0 >>> 32);
        int z1 = z[1] = (int) acc1;
        long xx8 = xx[8] & 0xffffffffL;
        long acc2 = 4553L * xx8 + xx7 + (xx[2] & 0xffffffffL) + (acc1 >>> 32);
        int z2 = z[2] = (int) acc2;
        long xx9 = xx[9] & 0xffffffffL;
        long acc3 = 4553L * xx9 + xx8 + (xx[3] & 0xffffffffL) + (acc2 >>> 32);
        int z3 = z[3] = (int) acc3;
        long xx10 = xx[10] & 0xffffffffL;
        long acc4 = 4553L * xx10 + xx9 + (xx[4] & 0xffffffffL) + (acc3 >>> 32);
        z[4] = (int) acc4;
        long xx11 = xx[11] & 0xffffffffL;
        long acc5 = 4553L * xx11 + xx10 + (xx[5] & 0xffffffffL) + (acc4 >>> 32);
        z[5] = (int) acc5;
        // The carry out of word 5 plus xx[11], whose k + 1 term has no word to land in, makes up
        // the part at bit 192. It can slightly exceed 32 bits, so it is split into carryLow and
        // carryHigh and folded into words 0 to 2 by the same identity.
        long carry = (acc5 >>> 32) + xx11;
        long carryLow = carry & 0xffffffffL;
        long fold0 = 4553L * carryLow + (z0 & 0xffffffffL);
        z[0] = (int) fold0;
        long carryHigh = carry >>> 32;
        long fold1 = 4553L * carryHigh + carryLow + (z1 & 0xffffffffL) + (fold0 >>> 32);
        z[1] = (int) fold1;
        long fold2 = carryHigh + (z2 & 0xffffffffL) + (fold1 >>> 32);
        z[2] = (int) fold2;
        long fold3 = (fold2 >>> 32) + (z3 & 0xffffffffL);
        z[3] = (int) fold3;
        // A carry out of word 3 goes to incrementNatRange(z, 6, 4). If that returns nonzero, or
        // the six words are at least the prime, the correction runs once.
        if ((fold3 >>> 32 == 0L ? 0 : NatAndCodecUtils.incrementNatRange(z, 6, 4)) == 0
                && (z[5] != -1 || !Nat192.gte(z, PRIME_LIMBS))) {
            return;
        }
        NatAndCodecUtils.addWordWithCarry(z, 6, 4553);
    }

    // Folds a single overflow word into the six-word value modulo the field prime.
    public static void multiplyBySmall(int[] x, int y) {
        // x must have six words, and y is read as unsigned and stands for y * 2^192. It is folded
        // in as 4553 * y into word 0 and y into word 1, so y = 1 on zero gives x[0] = 4553 and
        // x[1] = 1. With y == 0, only the final comparison runs.
        if (y != 0) {
            long xVal = y & 4294967295L;
            long valAcc2 = 4553;
            long intAcc0 = valAcc2 * xVal + (4294967295L & x[0]);
            int intAcc1 = (int) intAcc0;
            x[0] = intAcc1;
            long intAcc2 = xVal + (4294967295L & x[1]) + (intAcc0 >>> 32);
            int intAcc3 = (int) intAcc2;
            x[1] = intAcc3;
            long intAcc4 = (intAcc2 >>> 32) + (4294967295L & x[2]);
            x[2] = (int) intAcc4;
            // A carry out of word 2 goes to incrementNatRange(x, 6, 3). A nonzero result forces
            // the correction and returns; zero falls through to the comparison below.
            if ((intAcc4 >>> 32 != 0 ? NatAndCodecUtils.incrementNatRange(x, 6, 3) : 0) != 0) {
                NatAndCodecUtils.addWordWithCarry(x, 6, 4553);
                return;
            }
        }
        if (x[5] == -1 && Nat192.gte(x, PRIME_LIMBS)) {
            NatAndCodecUtils.addWordWithCarry(x, 6, 4553);
        }
    }

    /** ComposableLambdaKt.rememberComposableLambda: the tracked composable lambda remembered under key. */
    public static final ComposableLambda updateBinding(int captureType, Function captureValue, Composer composer) {
        // tracked is fixed to true and the changed flags to 0.
        return ComposableLambdaKt.rememberComposableLambda(captureType, true, captureValue, composer, 0);
    }

    /**
     * This and the five wrappers after it pass key, block and composer to updateBinding unchanged.
     */
    public static final ComposableLambda composableLambda(int key, Function block, Composer composer) {
        return updateBinding(key, block, composer);
    }

    public static final ComposableLambda rememberLambda(int key, Function block, Composer composer) {
        return updateBinding(key, block, composer);
    }

    public static final ComposableLambda rememberComposableLambda(int key, Function block, Composer composer) {
        return updateBinding(key, block, composer);
    }

    public static final ComposableLambda rememberComposable(int key, Function block, Composer composer) {
        return updateBinding(key, block, composer);
    }

    public static final ComposableLambda composable(int key, Function block, Composer composer) {
        return updateBinding(key, block, composer);
    }

    public static final ComposableLambda f(int key, Function block, Composer composer) {
        return updateBinding(key, block, composer);
    }

    /**
     * The text size always comes from the spec built from fontResourceId. The typeface is the
     * spec's stored one when loaded is already set; otherwise it comes from a chain of fallbacks.
     */
    public static final void applyTypeface(TextPaint applyFontAttributes, Context context, int fontResourceId) {
        TextPaint textPaint = applyFontAttributes;
        TextAppearanceSpec textAppearance = new TextAppearanceSpec(context, fontResourceId);
        textPaint.setTextSize(textAppearance.textSize);
        Typeface targetTypeface;
        if (textAppearance.loaded) {
            targetTypeface = textAppearance.typeface;
        } else {
            boolean restricted = context.isRestricted();
            int style = textAppearance.fontStyle;
            // A restricted context skips the font resource lookup. An exception while loading or
            // styling keeps whatever typeface was stored before it.
            if (!restricted) {
                try {
                    Typeface loadedFont = FontLoader.loadFont(textAppearance.fontFamilyResourceId, context);
                    textAppearance.typeface = loadedFont;
                    if (loadedFont != null) {
                        textAppearance.typeface = Typeface.create(loadedFont, style);
                    }
                } catch (Exception e) {
                    // Ignored: the fallbacks below pick a typeface instead.
                }
            }
            targetTypeface = textAppearance.typeface;
            if (targetTypeface == null) {
                String family = textAppearance.fontFamily;
                if (family != null) {
                    targetTypeface = Typeface.create(family, style);
                    textAppearance.typeface = targetTypeface;
                }
            }
            if (targetTypeface == null) {
                Typeface baseTypeface;
                // Last resort: the index picks a system face, with any value outside 1 to 3
                // meaning the default, and the spec's style is applied to it.
                switch (textAppearance.typefaceIndex) {
                    case 1:
                        baseTypeface = Typeface.SANS_SERIF;
                        break;
                    case 2:
                        baseTypeface = Typeface.SERIF;
                        break;
                    case 3:
                        baseTypeface = Typeface.MONOSPACE;
                        break;
                    default:
                        baseTypeface = Typeface.DEFAULT;
                        break;
                }
                textAppearance.typeface = baseTypeface;
                targetTypeface = Typeface.create(baseTypeface, style);
                textAppearance.typeface = targetTypeface;
            }
            textAppearance.loaded = true;
        }
        textPaint.setTypeface(targetTypeface);
    }

    public static void square(int[] x, int[] z) {
        int[] tt;
        tt = new int[12];
        Nat192.square(x, tt);
        FieldMath2.reduce(tt, z);
    }

    /**
     * Squares z into tt, then squares tt in place x - 1 more times, so x = 3 yields z^8 modulo the
     * prime and any x of 1 or less still squares once. z is read fully into the scratch zz before
     * tt is written, so z and tt may be the same array.
     */
    public static void squareTimes(int x, int[] z, int[] tt) {
        int[] zz;
        zz = new int[12];
        Nat192.square(z, zz);
        FieldMath2.reduce(zz, tt);
        while (true) {
            x--;
            if (x > 0) {
                Nat192.square(tt, zz);
                FieldMath2.reduce(zz, tt);
            } else {
                return;
            }
        }
    }

    public static void add(int[] x, int[] y, int[] z) {
        // Nat192.add returns the carry out of 192 bits. That carry, or a sum at least the prime,
        // triggers the correction.
        if (Nat192.add(x, y, z) != 0 || (z[5] == -1 && Nat192.gte(z, PRIME_LIMBS))) {
            NatAndCodecUtils.addWordWithCarry(z, 6, 4553);
        }
    }

    /**
     * Only the first BEGIN marker counts, and text before it is ignored. The label is the bytes
     * between the marker and the label suffix. The result is the decoded body, returned only when
     * that label equals expectedLabel.
     */
    public static final byte[] decodePem(String expectedLabel, byte[] input) {
        PemDocument pemDocument = null;
        ByteArrayWrapper byteBuf = new ByteArrayWrapper(input);
        byte[] byteArrayEndAcquire = PemLabels.beginLabel;
        int labelIndex = ComposableFunctions.indexOf(byteBuf, byteArrayEndAcquire, 0);
        if (labelIndex != -1) {
            int labelEnd = Math.max(labelIndex + byteArrayEndAcquire.length, 0);
            int endOfLine = -1;
            int i = labelEnd;
            int length = input.length;
            while (true) {
                if (i >= length) {
                    break;
                } else if (input[i] == 10) {
                    endOfLine = i;
                    break;
                } else {
                    i++;
                }
            }
            // A BEGIN marker with no byte 10 after it is rejected before any label is read.
            if (endOfLine == -1) {
                PemLabels.fail("missing new line after BEGIN label");
                throw null;
            }
            int i2 = labelIndex + byteArrayEndAcquire.length;
            byte[] byteArrayColonSpace = PemLabels.labelSuffix;
            int suffixStart = ComposableFunctions.indexOf(byteBuf, byteArrayColonSpace, i2);
            // The suffix must sit on the BEGIN line; one found only after the newline counts as
            // missing.
            if (suffixStart != -1 && suffixStart <= endOfLine) {
                ByteArrayWrapper beginLabelBuf = byteBuf.slice(labelIndex + byteArrayEndAcquire.length, suffixStart);
                byte[] bytes = beginLabelBuf.bytes;
                byte[] byteArrayEndAcquire2 = PemLabels.sender;
                // The END search starts at the BEGIN line's newline, so the END marker cannot
                // overlap the BEGIN line.
                int endLabelIndex = ComposableFunctions.indexOf(byteBuf, byteArrayEndAcquire2, endOfLine);
                if (endLabelIndex != -1) {
                    int endLabelEnd = Math.max(endLabelIndex + byteArrayEndAcquire2.length, 0);
                    int endLineEnd = -1;
                    int j = endLabelEnd;
                    int length2 = byteBuf.bytes.length;
                    while (true) {
                        if (j >= length2) {
                            break;
                        } else if (byteBuf.bytes[j] == 10) {
                            endLineEnd = j;
                            break;
                        } else {
                            j++;
                        }
                    }
                    int endSuffixStart = ComposableFunctions.indexOf(byteBuf, byteArrayColonSpace, endLabelIndex + byteArrayEndAcquire2.length);
                    // When no newline follows the END marker, the suffix may be anywhere after it.
                    // Otherwise it must come before that newline.
                    if (endSuffixStart == -1 || (endLineEnd != -1 && endSuffixStart > endLineEnd)) {
                        PemLabels.fail("missing END label suffix");
                        throw null;
                    }
                    ByteArrayWrapper endLabel = byteBuf.slice(endLabelIndex + byteArrayEndAcquire2.length, endSuffixStart);
                    if (!endLabel.equals(beginLabelBuf)) {
                        PemLabels.fail("BEGIN(" + kotlin.text.StringsKt.decodeToString(bytes) + ") and END(" + kotlin.text.StringsKt.decodeToString(endLabel.bytes) + ") labels mismatch");
                        throw null;
                    }
                    String labelText = kotlin.text.StringsKt.decodeToString(bytes);
                    PemDecoder.Companion.getClass();
                    PemDecoder codec = PemDecoder.DEFAULT;
                    // Only the bytes between the BEGIN line's newline and the start of the END
                    // marker go to the default decoder.
                    byte[] decodedPemBytes = codec.decode(input, endOfLine + 1, endLabelIndex);
                    ByteArrayWrapper contentBuf = new ByteArrayWrapper(decodedPemBytes);
                    pemDocument = new PemDocument(labelText, contentBuf);
                } else {
                    PemLabels.fail("missing END label");
                    throw null;
                }
            } else {
                PemLabels.fail("missing BEGIN label suffix");
                throw null;
            }
        }
        if (pemDocument != null) {
            // The expected label is checked only after the whole structure parses, so a malformed
            // document reports its structural error first.
            if (!pemDocument.label.equals(expectedLabel)) {
                String message = "Wrong PEM label, expected " + String.valueOf("PemLabel(value=" + expectedLabel + ")") + ", actual " + String.valueOf("PemLabel(value=" + pemDocument.label + ")");
                throw new IllegalStateException(message.toString());
            }
            return pemDocument.content.bytes;
        }
        PemLabels.fail("missing BEGIN label");
        throw null;
    }

    /**
     * fields is first serialized with Tags.DEFAULT. Those bytes are then wrapped with
     * publicKeyInfo in a KeyWrapper and serialized again, so the first encoding is nested inside
     * the second.
     */
    public static final byte[] encodeMessage(AlgorithmId publicKeyInfo, byte[] fields) {
        BinarySerializer binarySerializer = BinarySerializer.INSTANCE;
        byte[] serialized = binarySerializer.serialize(Tags.DEFAULT, fields);
        return binarySerializer.serialize((KSerializer) KeyWrapper.Companion.serializer(), new KeyWrapper(publicKeyInfo, serialized));
    }
}
