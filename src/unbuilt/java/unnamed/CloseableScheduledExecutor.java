/*
 * Wraps a ScheduledExecutorService so it works in try-with-resources and returns its own future
 * types. execute and the lifecycle calls go straight to delegate; submit goes through
 * AbstractExecutorService, which builds a RunnableFutureTask with newTaskFor and passes it to
 * execute. Each schedule call wraps the task, hands it to the scheduler and pairs the wrapper with
 * the scheduler's future in a DualScheduledFuture. delegate and scheduler hold the same service.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CloseableScheduledExecutor extends AbstractExecutorService implements ScheduledExecutorService, ExecutorService, AutoCloseable {
    public final ScheduledExecutorService delegate;
    public final ScheduledExecutorService scheduler;

    public CloseableScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        // getClass() throws NullPointerException on a null service before either field is set.
        scheduledExecutorService.getClass();
        this.delegate = scheduledExecutorService;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            ExecutorService executorService = this.delegate;
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                // Waits in one-day steps until the delegate terminates; the first interrupt
                // triggers shutdownNow and waiting continues, and the interrupt status is restored
                // at the end so callers still see it.
                shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public final ExecutingFuture submitTask(DispatchRunnable2 dispatchRunnable2) {
        // The cast holds only if the RunnableFutureTask built by newTaskFor is an ExecutingFuture;
        // the same holds for every submit overload.
        return (ExecutingFuture) super.submit(dispatchRunnable2);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        // Wrapping the Runnable as a Callable makes both newTaskFor overloads build the same task
        // type.
        return new RunnableFutureTask(Executors.callable(runnable, result));
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        RunnableFutureTask runnableFutureTask = new RunnableFutureTask(Executors.callable(runnable, null));
        // The scheduler runs the wrapping task, and the returned future pairs that task with the
        // scheduler's handle for the same run.
        return new DualScheduledFuture(runnableFutureTask, this.scheduler.schedule(runnableFutureTask, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Periodic runs wrap the runnable in a RunnableTask, and the scheduler reruns that same
        // object each period.
        RunnableTask runnableTask = new RunnableTask(runnable);
        return new DualScheduledFuture(runnableTask, this.scheduler.scheduleAtFixedRate(runnableTask, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        RunnableTask runnableTask = new RunnableTask(runnable);
        return new DualScheduledFuture(runnableTask, this.scheduler.scheduleWithFixedDelay(runnableTask, initialDelay, delay, timeUnit));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ExecutingFuture) super.submit(runnable);
    }

    @Override
    public final String toString() {
        // 91 and 93 are '[' and ']', so the result looks like the default Object string followed
        // by the delegate in brackets.
        return super.toString() + (char) 91 + this.delegate + (char) 93;
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return (ExecutingFuture) super.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ExecutingFuture) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new RunnableFutureTask(callable);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        RunnableFutureTask runnableFutureTask = new RunnableFutureTask(callable);
        return new DualScheduledFuture(runnableFutureTask, this.scheduler.schedule(runnableFutureTask, delay, timeUnit));
    }
}
