/*
 * Wraps a ByteBuffer as a ByteSource, keeping the given reference.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferData extends ByteSource {
    public final ByteBuffer buffer;

    public ByteBufferData(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
