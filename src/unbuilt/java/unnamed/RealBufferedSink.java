/*
 * Buffers writes in an okio Buffer and pushes them to a SinkChannel. Each put or write method
 * appends to the buffer and then calls emitCompleteSegments, which forwards only the bytes in full
 * segments, so a trailing partial segment waits for flush or close. The closed flag is shared by
 * all methods: once it is set, writes go to Errors.illegalState instead of the buffer, and close
 * runs only once.
 */
package unnamed;
import okio.Buffer;
import okio.ByteString;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink {
    public final Buffer buffer;
    /**
     * Set only by close, and it stays true even when close throws.
     */
    public boolean closed;
    public final SinkChannel sink;

    public RealBufferedSink(SinkChannel sinkChannel) {
        this.sink = sinkChannel;
        this.buffer = new Buffer();
    }

    public final ByteSink emitCompleteSegments() {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        // completeSegmentByteSize counts only bytes in filled segments; with 8192-byte okio
        // segments and 10000 bytes buffered, 8192 are written and 1808 stay.
        long byteCount = this.buffer.completeSegmentByteSize();
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public final ByteSink appendDecimal(long longValue) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        // Buffer.writeLong stores eight bytes, high byte first, of the value returned by
        // BinaryUtils.reverseBytesLong, not of longValue itself.
        this.buffer.writeLong(BinaryUtils.reverseBytesLong(longValue));
        return emitCompleteSegments();
    }

    @Override
    public final Buffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Pending bytes are written first, including a partial segment, and the sink is closed
        // even if that write failed; when both fail, the first throwable is the one rethrown.
        Throwable th = null;
        try {
            long size = this.buffer.size;
            if (size > 0) {
                this.sink.write(this.buffer, size);
            }
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            this.sink.close();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        // Set before rethrowing, so a later close returns at once without writing or closing
        // again.
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long drainFrom(Source2 src) {
        long total = 0;
        while (true) {
            // Reads at most 8192 bytes per call until src returns -1; a 20000-byte source takes
            // three reads and returns 20000, and any partial tail stays buffered.
            long read = src.read(this.buffer, 8192L);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    @Override
    public final void flush() {
        if (this.closed) {
            Errors.illegalState("closed");
            return;
        }
        // Unlike emitCompleteSegments, this writes every buffered byte, then flushes the sink
        // itself.
        if (this.buffer.size > 0) {
            SinkChannel sinkChannel = this.sink;
            Buffer buffer2 = this.buffer;
            sinkChannel.write(buffer2, buffer2.size);
        }
        this.sink.flush();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final ByteSink putBytes(byte[] data, int byteCount) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        this.buffer.write(data, 0, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public final ByteSink putHexLong(long longValue) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        this.buffer.writeHexadecimalUnsignedLong(longValue);
        return emitCompleteSegments();
    }

    @Override
    public final ByteSink putInt(int intValue) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        // As in appendDecimal, the int passes through BinaryUtils.reverseBytesInt before writeInt
        // stores four bytes, high byte first.
        this.buffer.writeInt(BinaryUtils.reverseBytesInt(intValue));
        return emitCompleteSegments();
    }

    @Override
    public final ByteSink putSlice(ByteString ls) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        this.buffer.writeByteString(ls);
        return emitCompleteSegments();
    }

    @Override
    public final ByteSink putText(String string) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        this.buffer.writeUtf8(string);
        return emitCompleteSegments();
    }

    @Override
    public final ByteSink putTextRange(int beginIndex, String string, int endIndex) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        this.buffer.writeUtf8Range(beginIndex, string, endIndex);
        return emitCompleteSegments();
    }

    @Override
    public final ByteSink write(byte[] source) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        this.buffer.write(source, 0, source.length);
        return emitCompleteSegments();
    }

    @Override
    public final Timeout timeout() {
        // Timeouts come from the underlying sink.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (this.closed) {
            Errors.illegalState("closed");
            return;
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final ByteSink writeByte(int singleByte) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        this.buffer.writeByte(singleByte);
        return emitCompleteSegments();
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (this.closed) {
            Errors.illegalState("closed");
            return 0;
        }
        // Returns the count of bytes copied from byteBuffer as reported by the buffer.
        int written = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return written;
    }

    public final ByteSink writeIntLe(int intValue) {
        if (this.closed) {
            Errors.illegalState("closed");
            return null;
        }
        // Writes intValue as given, high byte first, with no reversal, unlike putInt.
        this.buffer.writeInt(intValue);
        return emitCompleteSegments();
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
