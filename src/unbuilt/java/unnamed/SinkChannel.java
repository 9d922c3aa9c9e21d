/*
 * Closeable, flushable sink that takes byteCount bytes from an okio Buffer and exposes a timeout.
 */
package unnamed;
import okio.Buffer;

import java.io.Closeable;
import java.io.Flushable;

public interface SinkChannel extends Closeable, Flushable {
    void close();

    void flush();

    phk timeout();

    void write(Buffer source, long byteCount);
}
