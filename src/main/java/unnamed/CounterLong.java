/*
 * Holds a volatile long, printed as decimal, beside one static field updater built when the class
 * loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class CounterLong {
    public volatile long value;

    public static final AtomicLongFieldUpdater UPDATER = AtomicLongFieldUpdater.newUpdater(CounterLong.class, "");

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
