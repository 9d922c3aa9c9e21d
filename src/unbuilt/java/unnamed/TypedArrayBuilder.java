/*
 * Grows a primitive array of unknown final length in chunks. The caller fills a buffer and passes
 * it to appendChunk, which links it into the list and returns a larger empty buffer. assemble
 * copies every chunk plus the partly filled last buffer into one exact-size array, and takeBuffer
 * resets the list.
 */
package unnamed;

public final class TypedArrayBuilder {
    public Object buffer;
    public ImmutableMapBuilder head;
    public ImmutableMapBuilder tail;

    /**
     * Number of elements in linked chunks, not counting the buffer being filled.
     */
    public int size;

    public final byte type;

    public TypedArrayBuilder(final byte type) {
        this.type = type;
    }

    /**
     * The type code picks the element type: 0 boolean, 1 byte, 2 double, 3 float, 4 int, 5 long,
     * any other short.
     */
    public final Object newArray(final int length) {
        switch (type) {
            case 0:
                return new boolean[length];
            case 1:
                return new byte[length];
            case 2:
                return new double[length];
            case 3:
                return new float[length];
            case 4:
                return new int[length];
            case 5:
                return new long[length];
            default:
                return new short[length];
        }
    }

    public final Object appendChunk(final int chunkSize, final Object chunk) {
        final ImmutableMapBuilder next = new ImmutableMapBuilder(chunkSize, chunk);
        if (head == null) {
            tail = next;
            head = next;
        } else {
            // tail must be the last node; a tail with a successor fails the check and returns
            // null.
            if (tail.next != null) {
                Checks.fail();
                return null;
            }
            tail.next = next;
            tail = next;
        }
        size += chunkSize;
        // doubles small chunks, grows large ones by a quarter
        return newArray(chunkSize < 16384 ? chunkSize + chunkSize : chunkSize + (chunkSize >> 2));
    }

    public final Object assemble(final int lastSize, final Object lastBuffer) {
        final int total = size + lastSize;
        final Object array = newArray(total);
        int offset = 0;
        ImmutableMapBuilder current = head;
        while (current != null) {
            final Object src = current.array;
            final int count = current.count;
            System.arraycopy(src, 0, array, offset, count);
            offset += count;
            current = (ImmutableMapBuilder) current.next;
        }
        System.arraycopy(lastBuffer, 0, array, offset, lastSize);
        // Example: chunks of 12 and 24 plus 5 in the last buffer give a total of 41; if the copied
        // count differs, an error is logged and null is returned.
        final int expectedSize = offset + lastSize;
        if (expectedSize == total) {
            return array;
        }
        Logger3.error(StringConcat.build(total, "Should have gotten ", expectedSize, " entries, got "));
        return null;
    }

    public final Object takeBuffer() {
        if (tail != null) {
            // Keeps the last chunk's array as the start buffer for the next build, with its old
            // contents left in place.
            buffer = tail.array;
        }
        tail = null;
        head = null;
        size = 0;
        final Object existing = buffer;
        // With no chunk and no earlier buffer, a new buffer of length 12 is returned.
        if (existing == null) return newArray(12);
        return existing;
    }
}
