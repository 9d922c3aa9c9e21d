/*
 * Caches one background read of a SharedPrefsCache as a task. getOrStartTask starts that read or
 * reuses it, and getCachedResult returns its value, waiting up to five seconds. fetchAndCache
 * submits a write on the same executor and chains a handler. The cachedTask field is guarded by
 * this object's lock, while the waits happen outside it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskCache
{
    public static final HashMap CACHE;
    /**
     * Shared by every awaitTask call across all instances.
     */
    public static final CallbackExecutor CACHE_CALLBACK;
    public final Executor executor;
    public PendingTask cachedTask;
    public final SharedPrefsCache source;
    
    static {
        CACHE = new HashMap();
        CACHE_CALLBACK = new CallbackExecutor((byte)1);
    }
    
    public TaskCache(final Executor executor, final SharedPrefsCache source) {
        this.executor = executor;
        this.source = source;
        this.cachedTask = null;
    }
    
    public static Object awaitTask(final Task task) throws InterruptedException, ExecutionException, TimeoutException {
        final MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte)10);
        final CallbackExecutor callbackExecutor = TaskCache.CACHE_CALLBACK;
        task.d(callbackExecutor, multiTypeHolder);
        task.c(callbackExecutor, multiTypeHolder);
        task.a(callbackExecutor, multiTypeHolder);
        // The latch comes from the holder registered through d, c and a; only a countdown within 5
        // seconds leads to the result, or to an ExecutionException wrapping the task's exception.
        if (((CountDownLatch)multiTypeHolder.value).await(5L, TimeUnit.SECONDS)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        else {
            throw new TimeoutException("Task await timed out.");
        }
    }
    
    public final synchronized Task getOrStartTask() {
        final PendingTask cachedTask = this.cachedTask;
        // A new read starts when there is none yet, or when the cached one reports i() and isn't
        // successful; otherwise concurrent callers share the same task.
        if (cachedTask == null || (cachedTask.i() && !this.cachedTask.isSuccessful())) {
            final Executor executor = this.executor;
            final SharedPrefsCache source = this.source;
            this.cachedTask = OfferUiUtils.submitCallable(executor, new SourceReadCallable(source, (byte)0));
        }
        return this.cachedTask;
    }
    
    public final et3 getCachedResult() {
        synchronized (this) {
            final PendingTask cachedTask = this.cachedTask;
            if (cachedTask != null && cachedTask.isSuccessful()) {
                return (et3)this.cachedTask.getResult();
            }
        }
        // The wait runs outside the lock, so other threads can still enter the synchronized
        // getOrStartTask during the wait of up to 5 seconds.
        try {
            return (et3)awaitTask(this.getOrStartTask());
        }
        catch (final InterruptedException | ExecutionException | TimeoutException ex) {
            // Interruption, failure and timeout all turn into null.
            return null;
        }
    }
    
    public final Task fetchAndCache(final et3 pendingResult) {
        final CacheWriteCallable writeCallable = new CacheWriteCallable(this, pendingResult, (byte)0);
        final Executor executor = this.executor;
        // The handler gets this cache and the same value, and runs on the same executor as the
        // write.
        return OfferUiUtils.submitCallable(executor, writeCallable).j(executor, new TaggedHandler(this, pendingResult, (byte)2));
    }
}
