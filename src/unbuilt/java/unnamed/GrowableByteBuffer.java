/*
 * Growable byte buffer that doubles its array on demand and builds a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends ArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] current = buffer;
        // Grows to the larger of the request and double the current length. From length 8, a
        // request for 10 gives 16, and a request for 40 gives 40.
        if (current.length < capacity) {
            int length = current.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            buffer = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object build() {
        // Only the first size bytes are copied into the result.
        byte[] bytes = Arrays.copyOf(this.buffer, this.size);
        return new ByteArrayResult(bytes);
    }
}
