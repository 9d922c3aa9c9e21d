/*
 * Tracks a nesting depth. Each close lowers it by one; when depth is already zero, close reports a
 * mismatched-call illegal state through Logger3 instead of letting the count go negative.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionGuard implements Closeable {

    public static final GuardSupplier LOCK;
    public int depth;

    static {
        LOCK = new GuardSupplier((byte)17);
    }

    @Override
    public final void close() {
        int depth;
        if ((depth = this.depth) > 0) {
            this.depth = depth - 1;
            return;
        }
        Logger3.illegalState("Mismatched calls to RecursionDepth (possible error in core library)");
    }
}
