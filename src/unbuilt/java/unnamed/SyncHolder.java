/*
 * Process-wide static state: a volatile SyncSession slot, a shared lock object and an atomic
 * counter created at class load.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SyncHolder {
    public static volatile SyncSession instance;
    public static final Object lock = new Object();
    public static final AtomicInteger counter;

    static {
        new AtomicReference<>();
        counter = new AtomicInteger();
    }
}
