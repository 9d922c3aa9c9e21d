/*
 * Exposes the remaining bytes of a ByteBuffer as an okio Source: each read copies at most
 * byteCount bytes into the sink, and -1 signals the end.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource2 implements okio.Source {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource2(ByteBuffer byteBuffer) {
        // The slice starts at position 0 and its capacity equals the original's remaining bytes,
        // so size is the readable length and the caller's own position and limit no longer matter.
        ByteBuffer byteBufferSlice = byteBuffer.slice();
        this.buffer = byteBufferSlice;
        this.size = byteBufferSlice.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        int size;
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.size) {
            return -1L;
        }
        // Example: size 10, position 4, byteCount 100 gives 4 + 10 = 14, which is clamped to limit
        // 10, so 6 bytes are written. byteCount 3 sets limit 7 and writes 3 bytes; sink.write
        // advances position, so the next read starts there.
        long position = byteBuffer.position() + Math.min(byteCount, this.size);
        if (position <= this.size) {
            size = (int) position;
        } else {
            size = this.size;
        }
        ((Buffer) byteBuffer).limit(size);
        return sink.write(byteBuffer);
    }

    @Override
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }
}
