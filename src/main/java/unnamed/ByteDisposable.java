/*
 * Holds a single byte handle, set once at construction, and exposes it through the Disposable
 * interface's dispose call.
 */
package unnamed;

public final class ByteDisposable implements Disposable {
    public final byte handle;

    public ByteDisposable(byte b) {
        this.handle = b;
    }

    private final void initialize() {
    }

    private final void reset() {
    }

    private final void release() {
    }

    @Override
    public final void dispose() {
        byte b = this.handle;
    }
}
