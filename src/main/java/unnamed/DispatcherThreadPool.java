/*
 * A ThreadPoolExecutor subclass that adds no behaviour or state of its own; all pooling, queueing
 * and thread creation come from the standard executor.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The thread pool behind DispatcherFactory's named single-thread executors. */
public final class DispatcherThreadPool extends ThreadPoolExecutor {
    /**
     * The six settings go straight to ThreadPoolExecutor, which throws IllegalArgumentException
     * if, for example, the core size exceeds the maximum or the keep-alive is negative.
     */
    public DispatcherThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
