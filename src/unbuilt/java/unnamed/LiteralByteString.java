/*
 * Byte string backed by a whole array, which must be non-null and is held by reference. Against
 * another literal, contentEquals uses full array equality. Against a bounded view, it compares a
 * range starting at that view's offset, and any other type is asked to compare itself with this
 * one. substring and newCodedInput work over the same array without copying it.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class LiteralByteString extends AbstractIterableWrapper {
    public final byte[] bytes;

    public LiteralByteString(byte[] data) {
        this.bytes = Objects.requireNonNull(data);
    }

    @Override
    public final boolean contentEquals(ByteBuffer2 other) {
        byte[] data = this.bytes;
        if (other instanceof LiteralByteString) {
            return Arrays.equals(data, ((LiteralByteString) other).bytes);
        }
        // For types that are neither literal nor bounded, the comparison is delegated to the other
        // object.
        if (!(other instanceof BoundedByteString)) {
            return other.contentEquals(this);
        }
        int length = data.length;
        BoundedByteString boundedByteString = (BoundedByteString) other;
        int otherLength = boundedByteString.length;
        // A literal longer than the bounded view reports a range error and is unequal.
        if (length > otherLength) {
            Logger3.rangeError(length, data.length);
            return false;
        }
        if (length > otherLength) {
            Logger3.argumentError(TextUtil.concat(length, "Ran off end of other: 0, ", otherLength, ", "));
            return false;
        }
        if (other instanceof LiteralByteString) {
            return ByteBuffer2.rangeEquals(data, 0, 0, ((LiteralByteString) other).bytes, length);
        }
        // Compares this array from index 0 with the view's array from its offset, over this
        // string's length.
        return ByteBuffer2.rangeEquals(data, 0, boundedByteString.offset, boundedByteString.bytes, length);
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final void writeTo(TypedHolder typedHolder) throws IOException {
        byte[] data = this.bytes;
        typedHolder.writeRawBytesSlice(data, 0, data.length);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final void copyTo(byte[] target, int length) {
        // Copies the first length bytes into target from index 0. A length above size() makes
        // System.arraycopy throw.
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public final CodedInputStream newCodedInput() {
        byte[] data = this.bytes;
        int length = data.length;
        // The input spans the whole array, and its limit is pushed to the full length. A checked
        // InvalidInputException is rethrown as IllegalArgumentException.
        CodedInputStream input = new CodedInputStream(data, 0, length, true);
        try {
            input.pushLimit(length);
            return input;
        } catch (InvalidInputException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int partialHash(int i, int i2) {
        return ByteHashUtils.hashBytes(i, 0, i2, this.bytes);
    }

    @Override
    public final AbstractIterableWrapper substring(int i, int i2) {
        byte[] data = this.bytes;
        int length = ByteBuffer2.checkRange(0, i2, data.length);
        // A zero length returns the shared EMPTY. Otherwise a bounded view over the same array is
        // returned, starting at offset 0.
        return length == 0 ? ByteBuffer2.EMPTY : new BoundedByteString(data, 0, length);
    }
}
