/*
 * Thread factory that wraps each task in a FrameListener tied to this factory, so the listener can
 * reach its priority and thread policy. Threads come from the platform default factory and are
 * renamed with the prefix and a running number.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final String namePrefix;
    public final byte priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadCounter = new AtomicLong();
    public static final ThreadFactory DEFAULT_FACTORY;

    static {
        DEFAULT_FACTORY = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = (byte) priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable action) {
        action = new FrameListener(this, action, (byte) 2);
        Thread thread = DEFAULT_FACTORY.newThread(action);
        Locale locale = Locale.ROOT;
        // The counter starts at 0 and is atomic, so the prefix "Io" gives "Io Thread #0" first,
        // and threads created at the same time never share a number.
        long threadIndex = threadCounter.getAndIncrement();
        String name = namePrefix + " Thread #" + threadIndex;
        thread.setName(name);
        return thread;
    }
}
