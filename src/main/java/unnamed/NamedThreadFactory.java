/*
 * ThreadFactory that names each thread with its prefix and a counter kept in the AtomicLong it
 * extends. It then applies the configured priority to the new thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean daemon;

    public NamedThreadFactory(String prefix, int priority, boolean daemon) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet starts at 1, so the first thread made with prefix io is named io-1 and
        // the next io-2.
        String name = this.prefix + '-' + this.incrementAndGet();
        Thread thread;
        // The daemon flag chooses between a DynamiteThread and a plain Thread.
        if (this.daemon) {
            thread = new DynamiteThread(runnable, name, (byte) 2);
        } else {
            thread = new Thread(runnable, name);
        }

        thread.setPriority(this.priority);
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        return "RxThreadFactory[" + this.prefix + "]";
    }

    public NamedThreadFactory(String prefix, byte kind) {
        // DispatcherFactory's executors (kind 1): normal priority, plain threads.
        this(prefix);
    }

    /**
     * Defaults to priority 5 and plain Thread instances.
     */
    public NamedThreadFactory(String prefix) {
        this(prefix, 5, false);
    }
}
