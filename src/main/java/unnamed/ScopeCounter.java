/*
 * AutoCloseable whose close resets one static counter to zero; since the counter is shared,
 * closing any instance resets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScopeCounter implements AutoCloseable {
    public static final ScopeCounter INSTANCE = new ScopeCounter();
    public static final AtomicInteger counter = new AtomicInteger(0);

    @Override // java.lang.AutoCloseable
    public final void close() {
        counter.set(0);
    }
}
