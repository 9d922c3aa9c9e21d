/*
 * Static helpers that build executors: a scheduled thread pool of a given size on a priority
 * thread factory, and a named factory wrapping another one with a fresh counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class SchedulerFactory {
    public static final int[] RETRY_OFFSETS = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
    public static final ThreadFactory DEFAULT_THREAD_FACTORY = Executors.defaultThreadFactory();

    public static ScheduledExecutorService newScheduledPool(PriorityThreadFactory priorityThreadFactory, int threads) {
        // A pool size of zero or less goes to failArgument with a message built from the count;
        // null is returned only if that call comes back.
        if (threads > 0) {
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(threads, priorityThreadFactory);
            newScheduledThreadPool.getClass();
            return newScheduledThreadPool;
        }
        ErrorLogger.failArgument(ProtoSizes.wrapInt(threads, "Threads (", ") must be > 0"));
        return null;
    }

    public static NamedThreadFactory3 newNamedExecutor(ThreadFactory threadFactory, String name) {
        threadFactory.getClass();
        return new NamedThreadFactory3(threadFactory, name, CryptoComposeUtils.newAtomicInt(0));
    }
}
