/*
 * Immutable position into a shared byte array; next returns a new cursor one index further over
 * the same array and leaves this one unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class ByteCursor implements Serializable {
    public final int index;
    public final byte[] bytes;

    public ByteCursor(final byte[] bytes, final int index) {
        super();
        this.index = index;
        this.bytes = bytes;
    }

    public final ByteCursor next() {
        return new ByteCursor(this.bytes, this.index + 1);
    }
}
