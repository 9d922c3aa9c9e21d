/*
 * Blocks the calling thread until a Task finishes or a time limit passes, then returns or throws
 * according to the task's final state. A one-count latch is handed, inside a DispatchWrapper, to
 * task.e together with BACKGROUND_EXECUTOR, a single shared worker thread that the static block
 * creates once and registers with a shutdown hook.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService BACKGROUND_EXECUTOR;

    static {
        AtomicLong threadCount = new AtomicLong(1L);
        CrashlyticsThreadFactory crashlyticsThreadFactory = new CrashlyticsThreadFactory(threadCount);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One core thread, one maximum thread and an unbounded queue mean tasks run one at a time,
        // and the discard policy only drops work once the executor has been shut down.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, crashlyticsThreadFactory, discardPolicy);
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
        // reconfigure the pool.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownHook(unconfigurableExecutorService, (byte) 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = unconfigurableExecutorService;
    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.e(BACKGROUND_EXECUTOR, new DispatchWrapper(countDownLatch, (byte) 29));

        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The main looper gets a 3000 ms limit and other threads get 4000 ms. The await result
            // is not checked because the task's state afterwards decides the outcome.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }

        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            ErrorHelper.rethrow(task.getException());
        } else {
            // Reached when the task is still not complete after the wait.
            throw new TimeoutException();
        }
    }
}
