/*
 * Holds process-wide shared values: a volatile SharedComponent field that starts null, a lock
 * object and an atomic counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
    public static volatile SharedComponent instance = null;
    public static final Object LOCK;
    public static final AtomicInteger counter;

    static {
        new AtomicReference();
        LOCK = new Object();
        counter = new AtomicInteger();
    }
}
