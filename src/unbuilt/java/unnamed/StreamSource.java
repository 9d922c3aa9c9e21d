/*
 * Reads synchronize on the stream object, which is also the monitor that close notifies. Each pass
 * of the loop, under that lock, works out any recorded error, rejects a closed source, and then
 * either hands buffered bytes to the caller, possibly sending a window update, or waits on the
 * stream. close marks the source closed, drops any buffered bytes, wakes waiting readers, credits
 * the dropped bytes to the connection's window and then finishes the stream.
 */
package unnamed;
import okio.Buffer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Source over a stream's received data. Reads wait on the stream until data arrives, the stream
 * finishes or an error is recorded.
 */
public final class StreamSource implements Source2 {
    public final StreamOwner stream;
    public final Buffer pendingBuffer = new Buffer();
    /** Data ready to be handed to readers; discarded when the source is closed. */
    public final Buffer receiveBuffer = new Buffer();
    public final long streamId;
    /**
     * Once true, an empty buffer makes read return -1 or throw the recorded error instead of
     * waiting.
     */
    public boolean finished;
    /**
     * Once true, every later read throws IOException("stream closed").
     */
    public boolean closed;

    public StreamSource(StreamOwner stream, long streamId, boolean finished) {
        this.stream = stream;
        this.streamId = streamId;
        this.finished = finished;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            // Negative counts go to Require.fail; the return of 0 is reached only if that call
            // returns normally.
            if (byteCount < 0L) {
                Require.fail(TextUtil.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
            boolean tryAgain;
            long connectionBytesConsumed;
            IOException errorCode;
            do {
                synchronized (stream) {
                    stream.connection.getClass();
                    tryAgain = true;
                    // The timeout is entered only when the writer is closed or marked client, and
                    // the finally block exits only in that same case, so each enter is paired with
                    // one exit.
                    boolean doReadTimeout = stream.writer.closed || stream.writer.client;
                    if (doReadTimeout)
                        stream.timeout.enter();
                    try {
                        // An error counts only while the stream is not finished; a pending
                        // exception is preferred over a StreamResetException built from the error
                        // code.
                        errorCode = stream.getErrorCode() != null && !finished
                                ? stream.pendingError != null
                                ? stream.pendingError
                                : new StreamResetException(Objects.requireNonNull(stream.getErrorCode()))
                                : null;

                        // Checked before the buffer, so a closed source throws even if data or an
                        // error is waiting.
                        if (closed)
                            throw new IOException("stream closed");

                        if (receiveBuffer.size > 0L) {
                            // Move buffered data to the sink and update the flow-control window.
                            long readBytes = receiveBuffer.read(sink, Math.min(byteCount, receiveBuffer.size));
                            connectionBytesConsumed = readBytes;

                            FlowWindow.adjust(stream.window, readBytes, 0L, 2);
                            long unreadOctets = stream.window.available();
                            // A window update is sent only when no error is pending and the
                            // unannounced amount reaches half the initial window. For example,
                            // with a 65535-byte window, updates start at 32767 bytes.
                            if (errorCode == null
                                    && unreadOctets >= stream.connection.settings.getInitialWindowSize() / 2) {
                                stream.connection.writeWindowUpdate(stream.streamId, unreadOctets);
                                FlowWindow.adjust(stream.window, 0L, unreadOctets, 1);
                            }
                            tryAgain = false;
                        } else {
                            // No buffered data: wait unless the stream is finished or failed.
                            if (!finished && errorCode == null) {
                                try {
                                    // wait releases the stream lock so that data can arrive and
                                    // close can run; every value is re-checked on the next pass.
                                    stream.wait(); // Wait until data arrives or the stream ends.
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            } else {
                                tryAgain = false;
                            }
                            // -1 marks that no bytes were moved, so after the loop read either
                            // throws the error or reports end of stream.
                            connectionBytesConsumed = -1L;
                        }
                    } finally {
                        if (doReadTimeout)
                            stream.timeout.exit();
                    }

                }
                stream.connection.peerSettings.getClass();
            } while (tryAgain);

            // When bytes were read they are returned even if an error is pending; the error
            // surfaces on a later read, once the buffer is empty.
            if (connectionBytesConsumed != -1L) {
            } else if (errorCode != null) {
                // Empty buffer with an error throws that error; empty buffer on a finished stream
                // with no error returns -1.
                throw errorCode;
            } else
                return -1L;
            return connectionBytesConsumed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        final long bytesDiscarded;
        synchronized (stream) {
            // Set under the lock, so a reader woken by notifyAll sees it on its next pass and
            // throws.
            closed = true;
            bytesDiscarded = receiveBuffer.size;
            receiveBuffer.clear();

            stream.notifyAll();// Free any readers blocked on this source.
        }
        // Discarded bytes were never read, so they are credited back to the connection-level
        // window, outside the lock.
        if (bytesDiscarded > 0L) {
            TimeZone timeZone = HttpUtil.TIME_ZONE;
            stream.connection.updateWindow(bytesDiscarded);
        }
        // The stream is finished only after the lock has been released.
        stream.finish();
    }

    @Override
    public final Timeout timeout() {
        return stream.timeout;
    }

    // Rethrows a checked exception that read() does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
