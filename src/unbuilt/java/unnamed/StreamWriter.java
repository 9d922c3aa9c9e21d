/*
 * Outbound data sink for one HTTP/2 stream that buffers written bytes and sends them as data
 * frames within the peer's flow-control window. write, flush and close all go through
 * emitDataFrames. That method waits on the connection monitor for window space, reserves bytes
 * under that lock, and then writes outside it. close sends any remaining bytes with the
 * end-of-stream flag, marks the sink closed and wakes waiting threads.
 */
package unnamed;
import okio.Buffer;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class StreamWriter implements SinkChannel {
    /**
     * Guarded by the connection monitor. Once it is set, close returns early and emitDataFrames
     * stops waiting.
     */
    public boolean closed;
    public final Http2Connection connection;
    /**
     * While true, emitDataFrames does not wait for window space.
     */
    public final boolean client;
    public final Buffer sendBuffer;

    public StreamWriter(Http2Connection connection, boolean z) {
        this.connection = connection;
        this.client = z;
        this.sendBuffer = new Buffer();
    }

    /**
     * z asks for the end-of-stream flag, which is sent only if this call drains the whole buffer.
     */
    public final void emitDataFrames(boolean z) {
        try {
            Http2Connection connection = this.connection;
            long minOf;
            boolean outFinished;
            synchronized (connection) {
                connection.writeTimeout.enter();
                try {
                    // Wait until the peer's flow-control window allows more bytes
                    while (connection.writeBytesTotal >= connection.writeBytesMaximum && !this.client && !this.closed && connection.getErrorCode() == null) {
                        try {
                            // The notifyAll in close wakes this wait.
                            connection.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag before reporting the interruption as an
                            // I/O error.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    connection.writeTimeout.exit();
                }
                // Checked after waiting and before any bytes are reserved.
                connection.ensureOpen();
                // Sends at most the remaining window. Example: with maximum 65535, total 60000 and
                // 16384 bytes buffered, 5535 bytes are sent. The end flag stays off because 5535
                // is less than 16384.
                minOf = Math.min(connection.writeBytesMaximum - connection.writeBytesTotal, this.sendBuffer.size);
                // Reserving inside the lock keeps concurrent writers on this connection from
                // spending the same window.
                connection.writeBytesTotal += minOf;
                outFinished = z && minOf == this.sendBuffer.size;
            }
            this.connection.writeTimeout.enter();
            try {
                Http2Connection connection1 = this.connection;
                // The frame write happens outside the monitor but under the write timeout.
                connection1.writerQueue.writeData(connection1.streamId, outFinished, this.sendBuffer, minOf);
            } finally {
                this.connection.writeTimeout.exit();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        Http2Connection connection = this.connection;
        TimeZone timeZone = HttpUtil.timeZone;
        boolean noErrorCode;
        synchronized (connection) {
            // A second close returns immediately.
            if (this.closed) {
                return;
            }
            noErrorCode = connection.getErrorCode() == null;
        }
        Http2Connection connection2 = this.connection;
        // Unless the sink's client flag is set, remaining bytes go out with the end flag. An empty
        // buffer instead gets one empty end-of-stream frame, but only when no error code is set.
        if (!connection2.sink.client) {
            if (this.sendBuffer.size > 0L) {
                while (this.sendBuffer.size > 0L) {
                    emitDataFrames(true);
                }
            } else if (noErrorCode) {
                connection2.writerQueue.writeData(connection2.streamId, true, null, 0L);
            }
        }
        Http2Connection connection3 = this.connection;
        synchronized (connection3) {
            // Marks the sink closed and wakes threads blocked in emitDataFrames.
            this.closed = true;
            connection3.notifyAll();
        }
        this.connection.writerQueue.frameWriter.flush();
        this.connection.cleanupIfNecessary();
    }

    @Override
    public final void flush() {
        Http2Connection connection = this.connection;
        TimeZone timeZone = HttpUtil.timeZone;
        synchronized (connection) {
            connection.ensureOpen();
        }
        // Repeats until the buffer is empty, flushing the frame writer after each emit.
        while (this.sendBuffer.size > 0L) {
            emitDataFrames(false);
            this.connection.writerQueue.frameWriter.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.connection.writeTimeout;
    }

    @Override
    public final void write(Buffer source, long j) {
        TimeZone timeZone = HttpUtil.timeZone;
        Buffer sendBuffer = this.sendBuffer;
        sendBuffer.write(source, j);
        // Sends while at least 16384 bytes are buffered, so fewer than that remain for flush or
        // close.
        while (sendBuffer.size >= 16384L) {
            emitDataFrames(false);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
