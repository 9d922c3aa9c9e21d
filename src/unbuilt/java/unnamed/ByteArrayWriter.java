/*
 * Pairs a byte buffer with an output sink. Closing or flushing acts only on the buffer and never
 * touches the sink, which the caller must manage separately.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class ByteArrayWriter
implements Closeable,
Flushable {
    public ByteArrayOutputStream buffer;
    public OutputSink sink;

    @Override
    public final void close() throws IOException {
        this.buffer.close();
    }

    @Override
    public final void flush() throws IOException {
        this.buffer.flush();
    }
}
