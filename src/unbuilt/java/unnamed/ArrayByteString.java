/*
 * Byte string backed directly by one whole array. Reads, size, copies, hashing and writing all
 * index the stored array from position 0. Substrings share that array through SlicedBytes, not a
 * copy. Equality is answered directly against another array-backed or sliced string; for any other
 * kind it is handed back to the other object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ArrayByteString extends LeafBytes {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // A null array fails here with NullPointerException; the array reference itself is kept,
        // so later changes to it show through.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final LeafBytes substring(int i, int i2) {
        byte[] bytes = this.bytes;
        // checkRange validates the start and end against the array length and returns the slice
        // length.
        int length = SharedStorageSecret.checkRange(i, i2, bytes.length);
        if (length == 0) {
            // An empty range always yields the shared EMPTY instance, e.g. substring(3, 3).
            return SharedStorageSecret.EMPTY;
        }
        // The slice keeps the same array plus offset i and the computed length.
        return new SlicedBytes(bytes, i, length);
    }

    @Override
    public final void copyToInternal(byte[] target, int count) {
        // Copies the first count bytes into the start of target; count must not exceed either
        // array's length.
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    @Override
    public final void writeTo(TypedHolder typedHolder) throws IOException {
        byte[] bytes = this.bytes;
        typedHolder.writeRawBytesRange(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsRange(SharedStorageSecret sharedStorageSecret) {
        boolean isArray = sharedStorageSecret instanceof ArrayByteString;
        byte[] bytes = this.bytes;
        if (isArray) {
            // Two array-backed strings are compared element by element over their full arrays.
            return Arrays.equals(bytes, ((ArrayByteString) sharedStorageSecret).bytes);
        }
        boolean isSliced = sharedStorageSecret instanceof SlicedBytes;
        if (isSliced) {
            SlicedBytes sliced = (SlicedBytes) sharedStorageSecret;
            int otherLength = sliced.sliceLength;
            int length = bytes.length;
            // A slice shorter than this array is rejected with IllegalArgumentException instead of
            // comparing fewer bytes.
            if (length > otherLength) {
                int length2 = String.valueOf(length).length();
                StringBuilder sb = new StringBuilder(length2 + 18 + String.valueOf(length).length());
                sb.append("Length too large: ");
                sb.append(length);
                sb.append(length);
                throw new IllegalArgumentException(sb.toString());
            }
            if (length > otherLength) {
                int length3 = String.valueOf(length).length() + 27 + String.valueOf(otherLength).length();
                StringBuilder sb2 = new StringBuilder(length3);
                sb2.append("Ran off end of other: 0, ");
                sb2.append(length);
                sb2.append(", ");
                sb2.append(otherLength);
                throw new IllegalArgumentException(sb2.toString());
            }
            if (isArray) {
                return SharedStorageSecret.rangeEquals(bytes, 0, 0, ((ArrayByteString) sharedStorageSecret).bytes, length);
            }
            if (isSliced) {
                byte[] otherBytes = sliced.bytes;
                // Passes this array from index 0 and the slice's backing array with its offset,
                // over this array's whole length.
                return SharedStorageSecret.rangeEquals(bytes, 0, sliced.offset, otherBytes, length);
            }
            return sharedStorageSecret.substring(0, length).equals(substring(0, length));
        }
        // For any other string type the comparison is delegated to that object, with this string
        // as the argument.
        return sharedStorageSecret.equalsRange(this);
    }

    @Override
    public final int partialHash(int hash, int length) {
        // Hashes the first length bytes, starting at offset 0 of the backing array, continuing
        // from the given hash.
        return HashUtils.partialHash(hash, 0, length, this.bytes);
    }
}
