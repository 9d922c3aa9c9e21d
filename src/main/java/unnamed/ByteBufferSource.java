/*
 * Exposes a ByteBuffer together with an int position and an int limit.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferSource {
    ByteBuffer getBuffer2();

    int getPosition();

    int getLimit();
}
