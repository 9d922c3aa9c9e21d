/*
 * Wraps one replaceable ScheduledThreadPoolExecutor behind a single lock and forwards each
 * Executor, ExecutorService and ScheduledExecutorService call to it while holding that lock. The
 * pool starts with one core thread from the shared SafeThreadFactory, zero keep-alive time and a
 * SafeRejectedExecutionHandler. updatePoolSize is the only method that replaces the pool: if the
 * current one is shut down it builds a fresh one with the same settings, then sets the core size
 * from the number of cameras. close shuts the pool down and waits until it has terminated.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SafeScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * Used by every pool this class creates, including the replacements made in updatePoolSize.
     */
    public static final SafeThreadFactory THREAD_FACTORY = new SafeThreadFactory((byte) 0);

    /**
     * Guards each read and each replacement of executor, so no call is forwarded to a pool while
     * updatePoolSize is swapping it.
     */
    public final Object lock = new Object();
    /**
     * Not final because updatePoolSize replaces it after a shutdown; read it only while holding
     * lock.
     */
    public ScheduledThreadPoolExecutor executor;

    public SafeScheduledExecutor() {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
        // With zero keep-alive, threads beyond the core size end as soon as they go idle.
        scheduledThreadPoolExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.setRejectedExecutionHandler(new SafeRejectedExecutionHandler());
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        boolean awaitTermination;
        synchronized (this.lock) {
            // The lock is held for the whole wait, so other calls on this wrapper block until the
            // pool terminates or the timeout runs out.
            awaitTermination = this.executor.awaitTermination(timeout, timeUnit);
        }
        return awaitTermination;
    }

    @Override // java.util.concurrent.ExecutorService, java.lang.AutoCloseable
    public void close() {
        if ((Executor) this == ForkJoinPool.commonPool()) {
            return;
        }
        // If the pool has already terminated there is nothing to wait for, and the thread's
        // interrupt status is left as it is.
        boolean terminated = isTerminated();
        if (!terminated) {
            shutdown();
            // Wait until terminated; the first interrupt forces an immediate shutdown.
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Each wait lasts up to a day and the loop repeats, so close returns only
                    // after the pool has terminated.
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        // Only the first interrupt calls shutdownNow, which interrupts running
                        // tasks and drops queued ones; later interrupts just keep the loop
                        // waiting.
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt that the catch consumed, so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // A null task fails here, before the lock is taken.
        Objects.requireNonNull(runnable);
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public List invokeAll(Collection collection) throws InterruptedException {
        List invokeAll;
        synchronized (this.lock) {
            // The lock stays held until every task has finished, so other calls on this wrapper
            // block in the meantime.
            invokeAll = this.executor.invokeAll(collection);
        }
        return invokeAll;
    }

    @Override // java.util.concurrent.ExecutorService
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        Object invokeAny;
        synchronized (this.lock) {
            invokeAny = this.executor.invokeAny(collection);
        }
        return invokeAny;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isShutdown() {
        boolean isShutdown;
        synchronized (this.lock) {
            isShutdown = this.executor.isShutdown();
        }
        return isShutdown;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isTerminated() {
        boolean isTerminated;
        synchronized (this.lock) {
            isTerminated = this.executor.isTerminated();
        }
        return isTerminated;
    }

    public final void updatePoolSize(CameraSetup cameraSetup) {
        Objects.requireNonNull(cameraSetup);
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            // A shut-down pool cannot be restarted, so a new one with the constructor's settings
            // replaces it; tasks already handed to the old pool remain there.
            if (this.executor.isShutdown()) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
                scheduledThreadPoolExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                scheduledThreadPoolExecutor.setRejectedExecutionHandler(new SafeRejectedExecutionHandler());
                this.executor = scheduledThreadPoolExecutor;
            }
            // Taken under the lock so the resize below acts on the pool that was current at that
            // moment.
            threadPoolExecutor = this.executor;
        }
        // The core size is the camera count with a floor of one, so no cameras gives 1 and three
        // cameras give 3; this runs outside the lock on the captured pool.
        threadPoolExecutor.setCorePoolSize(Math.max(1, cameraSetup.getCameras().size()));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        ScheduledFuture schedule;
        synchronized (this.lock) {
            schedule = this.executor.schedule(runnable, delay, timeUnit);
        }
        return schedule;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        ScheduledFuture scheduleAtFixedRate;
        synchronized (this.lock) {
            scheduleAtFixedRate = this.executor.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
        }
        return scheduleAtFixedRate;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        ScheduledFuture scheduleWithFixedDelay;
        synchronized (this.lock) {
            scheduleWithFixedDelay = this.executor.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
        }
        return scheduleWithFixedDelay;
    }

    @Override // java.util.concurrent.ExecutorService
    public void shutdown() {
        synchronized (this.lock) {
            // Affects only the current pool; a later updatePoolSize call puts a fresh pool in its
            // place.
            this.executor.shutdown();
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public List shutdownNow() {
        List shutdownNow;
        synchronized (this.lock) {
            shutdownNow = this.executor.shutdownNow();
        }
        return shutdownNow;
    }

    @Override // java.util.concurrent.ExecutorService
    public Future submit(Callable callable) {
        Future submit;
        synchronized (this.lock) {
            submit = this.executor.submit(callable);
        }
        return submit;
    }

    @Override // java.util.concurrent.ExecutorService
    public List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        List invokeAll;
        synchronized (this.lock) {
            invokeAll = this.executor.invokeAll(collection, timeout, timeUnit);
        }
        return invokeAll;
    }

    @Override // java.util.concurrent.ExecutorService
    public Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Object invokeAny;
        synchronized (this.lock) {
            invokeAny = this.executor.invokeAny(collection, timeout, timeUnit);
        }
        return invokeAny;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        ScheduledFuture schedule;
        synchronized (this.lock) {
            schedule = this.executor.schedule(callable, delay, timeUnit);
        }
        return schedule;
    }

    @Override // java.util.concurrent.ExecutorService
    public Future submit(Runnable runnable, Object result) {
        Future submit;
        synchronized (this.lock) {
            submit = this.executor.submit(runnable, result);
        }
        return submit;
    }

    @Override // java.util.concurrent.ExecutorService
    public Future submit(Runnable runnable) {
        Future submit;
        synchronized (this.lock) {
            submit = this.executor.submit(runnable);
        }
        return submit;
    }
}
