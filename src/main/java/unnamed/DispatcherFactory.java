/*
 * Supplies coroutine dispatchers. Two constants both hold the shared Dispatchers.IO instance. A
 * factory method builds a dispatcher over a small pool whose threads come from NamedThreadFactory
 * using the given prefix.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public abstract class DispatcherFactory {
    public static final CoroutineDispatcher IO_DISPATCHER = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = IO_DISPATCHER;

    public static ExecutorCoroutineDispatcher newNamedExecutor(String prefix) {
        NamedThreadFactory threadFactory = new NamedThreadFactory(prefix, (byte) 1);
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        // Converting milliseconds to milliseconds leaves 10000 unchanged, so the keep-alive passed
        // on is 10000 ms.
        long millis = timeUnit.toMillis(10000L);
        // Passes a core size of 0, a maximum of 1, the 10000 ms keep-alive and an unbounded
        // LinkedBlockingQueue; ExecutorsKt.from then wraps the pool as a coroutine dispatcher.
        DispatcherThreadPool pool = new DispatcherThreadPool(0, 1, millis, TimeUnit.MILLISECONDS, linkedBlockingQueue, threadFactory);
        return ExecutorsKt.from(pool);
    }
}
