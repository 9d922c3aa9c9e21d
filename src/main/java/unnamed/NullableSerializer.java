/*
 * Static pass-throughs that let Java code reach Kotlin and library helpers. The Spacer entry
 * points forward to Compose's Spacer, the serializer methods wrap kotlinx.serialization builtins,
 * and the two range methods share Checks.checkRangeIndexes. The Pack methods move the byte array
 * to the first argument. No method keeps state.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.bouncycastle.util.Pack;

/**
 * Merged helpers of the program: a Spacer of the given modifier, the nullable and list forms of a
 * serializer, index checks of lists, and BouncyCastle's Pack conversions with the array first.
 */
public final class NullableSerializer {
    /**
     * Private so no instance is made; every member is static.
     */
    private NullableSerializer() {
    }

    // A Spacer with the given modifier (its size).
    public static void Spacer(Composer composer, Modifier modifier) {
        // The last argument is Compose's changed-bits mask; 0 tells it nothing is known about the
        // modifier, so it compares the modifier itself on recomposition.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void space(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * The wrapped serializer encodes a null value as null and decodes a null back to null, using
     * the given serializer for anything else.
     */
    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Serializer of a list whose elements each go through the given serializer.
     */
    public static <T> KSerializer<java.util.List<T>> listSerializer(KSerializer<T> serializer) {
        return BuiltinSerializersKt.ListSerializer(serializer);
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1; for size 3, index 3 fails with "index: 3, size:
        // 3", and size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        // Both range methods forward the same three values unchanged, so their rules are those of
        // Checks.checkRangeIndexes.
        Checks.checkRangeIndexes(fromIndex, toIndex, size);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        Checks.checkRangeIndexes(fromIndex, toIndex, size);
    }

    /**
     * Pack takes value, array, offset; here the array comes first. Writes four bytes at off,
     * lowest first: n = 0x01020304 gives 04 03 02 01.
     */
    public static void intToLittleEndian(byte[] bs, int n, int off) {
        Pack.intToLittleEndian(n, bs, off);
    }

    public static int littleEndianToInt(byte[] bs, int off) {
        return Pack.littleEndianToInt(bs, off);
    }

    /**
     * Reads count ints of four bytes each from bs at off into ns from nOff, so bs needs off + 4 *
     * count bytes.
     */
    public static void littleEndianToInts(byte[] bs, int off, int[] ns, int nOff, int count) {
        Pack.littleEndianToInt(bs, off, ns, nOff, count);
    }

    /**
     * Big-endian read of four bytes: 00 00 01 00 at off gives 256.
     */
    public static int readIntBE(byte[] bs, int off) {
        return Pack.bigEndianToInt(bs, off);
    }

    public static void writeIntBE(byte[] bs, int n, int off) {
        Pack.intToBigEndian(n, bs, off);
    }
}
