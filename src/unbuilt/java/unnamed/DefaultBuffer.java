/*
 * Passes 32 to the base constructor, marks itself enabled, and forwards each dispatched item to
 * append.
 */
package unnamed;

public final class DefaultBuffer extends BufferBase {
    public final boolean enabled;

    public DefaultBuffer() {
        super(32);
        this.enabled = true;
    }

    public final void dispatch(BufferItem bufferItem) {
        super.append(bufferItem);
    }
}
