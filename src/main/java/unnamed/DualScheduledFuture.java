/*
 * Joins two futures into one ScheduledFuture. The ListenableFuture supplies results, completion
 * and cancellation state, listeners and text, while the ScheduledFuture supplies the remaining
 * delay and the ordering against other Delayed values.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;

public final class DualScheduledFuture implements ScheduledFuture, ExecutingFuture, Future {
    public final ListenableFuture future;
    public final ScheduledFuture scheduledFuture;

    public DualScheduledFuture(ListenableFuture future, ScheduledFuture scheduledFuture) {
        this.future = future;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    public final boolean cancelPrimary(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation starts with the result future. The scheduled future is cancelled only when
        // that succeeds, so once the result future has finished or was already cancelled, the
        // schedule is left alone and false comes back.
        boolean result = cancelPrimary(mayInterruptIfRunning);
        if (result) {
            scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return result;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException for any argument that is not Delayed. Ordering is
        // whatever the scheduled future reports, so two of these objects sort by their schedules.
        Delayed delayed = (Delayed) other;
        return scheduledFuture.compareTo(delayed);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final String toString() {
        return future.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
