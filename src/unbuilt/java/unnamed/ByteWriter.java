/*
 * Single-method callback that is handed a QueueFileInputStream and a byte count, and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteWriter {
    void write(QueueFileInputStream stream, int count) throws IOException;
}
