/*
 * Request-body sink for an HTTP stream codec. It frames each write as a chunk on the connection's
 * sink and, on close, writes the terminating zero-length chunk. Its timeout wraps the connection
 * sink's timeout and is detached when the body ends.
 */
package unnamed;
import okio.Buffer;

// Writes the request body in HTTP chunked transfer encoding.
public final class ChunkedRequestSink implements SinkChannel {

    public final DelegatingTimeout timeout;
    public boolean closed;
    public final HttpStreamCodec codec;

    public ChunkedRequestSink(HttpStreamCodec source) {
        this.codec = source;
        ByteWriter target =
                (ByteWriter) source.connection.sink;

        IoTimeout timeout = target.sink.timeout();

        // The wrapper lets close swap in IoTimeout.NONE while the connection keeps its own timeout
        // object.
        this.timeout = new DelegatingTimeout(timeout);
    }

    @Override
    public final synchronized void close() {
        boolean isClosed = this.closed;

        if (!isClosed) {
            this.closed = true;

            ByteWriter target =
                    (ByteWriter) this.codec.connection.sink;

            // A zero-size chunk followed by an empty trailer line ends the body.
            target.writeUtf8("0\r\n\r\n");
            target =
                    (ByteWriter) this.codec.connection.sink;

            target.flush();

            HttpStreamCodec source = this.codec;
            DelegatingTimeout prev = this.timeout;

            IoTimeout delegate = prev.delegate;
            IoTimeout replacement = IoTimeout.NONE;

            // The connection timeout is detached, and its timeout and deadline are cleared, so the
            // finished body no longer limits later use of the connection.
            prev.delegate = replacement;
            delegate.clearTimeout();
            delegate.clearDeadline();

            // The closed guard above makes this state change to 3 happen once.
            source.state = 3;
        }
    }

    @Override
    public final synchronized void flush() {
        if (!this.closed) {
            ByteWriter target =
                    (ByteWriter) this.codec.connection.sink;

            target.flush();
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        boolean isClosed = this.closed;

        if (isClosed) {
            Logger10.fail("closed");
            return;
        }

        // Zero-byte writes are skipped because an empty chunk would be read as the end of the
        // body.
        if (byteCount == 0L) {
            return;
        }

        ByteWriter target =
                (ByteWriter) this.codec.connection.sink;

        if (!target.closed) {

            // Each chunk is the size in hex, CRLF, the data, then CRLF; 26 bytes are framed as
            // "1a\r\n", the data and "\r\n".
            target.buffer.writeHexLong(byteCount);

            target.emitCompleteSegments();

            target.writeUtf8("\r\n");

            target.write(source, byteCount);

            target.writeUtf8("\r\n");
        } else {
            Logger10.fail("closed");
        }
    }
}
