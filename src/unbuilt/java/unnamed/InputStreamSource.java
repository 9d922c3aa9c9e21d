/*
 * Adapts a blocking InputStream to a segment-based Source. Each read checks the timeout, then
 * reads straight into the tail segment of the destination buffer and adds the bytes read to the
 * buffer's size. Checked exceptions from the stream are rethrown without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream inputStream, Timeout timeout) {
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final void close() {
        try {
            this.input.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long read(Buffer sink, long j) {
        try {
            // A zero byte count returns 0 without touching the stream or the timeout.
            if (j != 0) {
                if (j < 0) {
                    ErrorLogger.fail(Helpers.appendLong(j, "byteCount < 0: "));
                    return 0L;
                }
                try {
                    // The deadline is checked only before the read; a stream that blocks inside
                    // read is not cut short by this check.
                    this.timeout.throwIfReached();
                    // Gets a tail segment with room for at least one byte.
                    Segment segment = sink.writableSegment(1);
                    // Asks for no more than fits in the segment: with limit 8000 and a request of
                    // 10000, only 192 bytes are requested.
                    int i = (int) Math.min(j, 8192 - segment.limit);
                    InputStream inputStream = this.input;
                    byte[] bArr = segment.data;
                    int i2 = segment.limit;
                    int read = inputStream.read(bArr, i2, i);
                    // At end of stream, a segment that received no bytes is unlinked from the
                    // buffer and sent back to the pool, so no empty segment stays linked.
                    if (read == -1) {
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                        return -1L;
                    }
                    segment.limit += read;
                    long j2 = read;
                    sink.size += j2;
                    return j2;
                } catch (AssertionError e) {
                    // An AssertionError that the platform check flags as an Android getsockname
                    // failure becomes an IOException; any other assertion propagates.
                    if (OkioPlatform.isAndroidGetsocknameError(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            } else {
                return 0L;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
