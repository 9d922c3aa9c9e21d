/*
 * Provides one process-wide AtomicLong counter whose first value is 42.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceCounter {
    public static final AtomicLong counter = new AtomicLong(42);
}
