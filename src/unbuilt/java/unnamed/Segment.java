package unnamed;

/**
 * A segment of a buffer.
 * <p>
 * Each segment in a buffer is a contiguous range within a byte array. Multiple segments may share the
 * same byte array by each setting different offsets.
 * <p>
 * Shared means that another segment instance points to the same data array. In
 * this case {@link #sharedState} points to its state instance (it is not {@code null}).
 */
public final class Segment {
    /**
     * State common to all segments that point to the same data array;
     * {@code null} until this segment is shared for the first time.
     */
    public i1h sharedState;
    /**
     * A byte array that is either owned by this segment and allowed to be modified (owner = true) or
     * shared with other segments (owner = false).
     * Note that this array may have more bytes in it that we are allowed to read.
     */
    public final byte[] data;
    /** The next byte in {@link #data} that can be read. */
    public int pos;
    /** The first byte in {@link #data} one past the last byte that can be read. */
    public int limit;
    /** {@code true} if this segment owns this array directly and it can be modified. */
    public boolean owner;
    /** Next segment in the buffer chain. */
    public Segment next;
    /** Previous segment in the buffer chain. */
    public Segment prev;

    /**
     * A fresh segment owns its array, with pos and limit at 0.
     */
    public Segment() {
        // 8192 is the segment capacity. writeTo checks against the same size.
        data = new byte[8192];
        owner = true;
        sharedState = null;
    }

    public Segment(byte[] data, int pos, int limit, i1h sharedState) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.sharedState = sharedState;
        // Segments built this way never own the array, so writeTo rejects them as a sink.
        owner = false;
    }

    /** @return the number of bytes currently available for writing. */
    public int writableBytes() {
        return data.length - limit;
    }

    /** @return the number of bytes currently available for reading. */
    public int readableBytes() {
        return limit - pos;
    }

    /**
     * The index is relative to the readable start, so getByte(0) reads data[pos].
     */
    public byte getByte(int pos) {
        return data[this.pos + pos];
    }

    /** Removes this segment of a buffer and returns its successor. */
    public Segment pop() {
        Segment successor = next;
        // Popping a segment with no neighbours only returns null.
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        next = null;
        prev = null;
        return successor;
    }

    /**
     * Appends {@code segment} after this segment in the buffer.
     * @param segment the segment to insert (must be unlinked from any buffer).
     */
    public void push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        if (next != null) {
            next.prev = segment;
        }
        next = segment;
    }

    /**
     * Returns a new segment that shares the underlying byte array with this. Adjusting pos and
     * limit are safe but writes are forbidden, as the returned segment is not an owner.
     */
    public Segment share() {
        if (sharedState == null) {
            // reading the static field makes sure f1i is initialized
            Segment poolHead = f1i.a;
            sharedState = new i1h();
        }
        // Every share increments a counter held in sharedState. writeTo refuses to shift a sink
        // whose sharedState.a is positive, because other segments still read that array.
        i1h.b.incrementAndGet(sharedState);
        // Share with the sharedState instance
        return new Segment(data, pos, limit, sharedState);
    }

    /**
     * Moves bytes from this into {@code sink}.
     *
     * @param sink the buffer to write into.
     * @param count the number of bytes to move.
     */
    public void writeTo(Segment sink, int count) {
        // For a non-owner sink the error is reported and no bytes move.
        if (!sink.owner) {
            ErrorLogger.report("only owner can write");
            return;
        }
        // Example: limit 8000, pos 500, count 300 gives 8300, which exceeds 8192. Since 8300 - 500
        // = 7800 fits, the bytes are shifted to offset 0 and limit becomes 7500.
        if ((sink.limit + count) > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            i1h sharedState = sink.sharedState;
            if ((sharedState != null && sharedState.a > 0)
                    || (sink.limit + count) - sink.pos > 8192) {
                // Is sink shared or don't have enough space, we can't write into it
                Checks.fail();
                return;
            } else {
                // Shift all bytes down
                byte[] bArr = sink.data;
                ByteArrays.copyIntoDefault(bArr, bArr, 0, sink.pos, sink.limit, 2);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
        }
        ByteArrays.copyInto(data, sink.limit, pos, sink.data, pos + count);
        sink.limit += count;
        pos += count;
    }
}
