/*
 * Future whose value comes from a second future built from a source future's result. run waits for
 * the source, passes the value through the mapper, stores the resulting chained future and
 * attaches a listener to it. A successful cancel spreads to both the source and the chained
 * future. Its flag also goes through a one-slot queue, so run can cancel a chained future that it
 * creates after the cancel. The blocking get methods wait on the source, then on a latch that run
 * releases when it ends, then on the chained future, and only then read the delegate.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends DelegatingFuture implements Runnable {
    public FutureMapper mapper;
    public ExecutingFuture source;
    public volatile ExecutingFuture chained;
    /**
     * Capacity one: cancel puts its mayInterruptIfRunning flag here, and run takes it only when it
     * finds the delegate already cancelled after mapping.
     */
    public final LinkedBlockingQueue cancelQueue = new LinkedBlockingQueue<>(1);
    /**
     * Counted down in run's finally block, so get never reads chained before run has stored or
     * cleared it.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public ChainedFuture(FutureMapper mapper, ExecutingFuture source) {
        this.mapper = mapper;
        // getClass() throws NullPointerException at once for a null source.
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only a call that really cancels the delegate goes on; a false result leaves the source
        // and chained futures alone.
        if (delegate.cancel(z)) {
            Boolean bool = z;
            boolean z2 = false;
            // Retries put until it succeeds, remembering any interrupt and restoring the thread's
            // interrupt flag afterwards, so the flag always reaches run's take.
            while (true) {
                try {
                    this.cancelQueue.put(bool);
                    break;
                } catch (InterruptedException e) {
                    z2 = true;
                } catch (Throwable th) {
                    if (z2) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (z2) {
                Thread.currentThread().interrupt();
            }
            // Fields are read into locals because run may null source or set chained on another
            // thread.
            Future sourceFuture = this.source;
            if (sourceFuture != null) {
                sourceFuture.cancel(z);
            }
            Future chainedFuture = this.chained;
            if (chainedFuture != null) {
                chainedFuture.cancel(z);
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!delegate.isDone()) {
            Future sourceFuture = this.source;
            if (sourceFuture != null) {
                sourceFuture.get();
            }
            // After the source is done, this wait guarantees that chained has its final value when
            // it is read below.
            this.doneLatch.await();
            Future chainedFuture = this.chained;
            if (chainedFuture != null) {
                chainedFuture.get();
            }
        }
        return delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!delegate.isDone()) {
            // Converts the timeout to nanoseconds and subtracts time spent at each stage; for 2 s,
            // 2,000,000,000 ns remain, and if the source takes 0.5 s the latch gets 1,500,000,000
            // ns.
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (unit != nanos) {
                j = nanos.convert(j, unit);
                unit = nanos;
            }
            Future sourceFuture = this.source;
            if (sourceFuture != null) {
                long start = System.nanoTime();
                sourceFuture.get(j, unit);
                // Math.max keeps a backward clock reading from adding time to the budget.
                j -= Math.max(0L, System.nanoTime() - start);
            }
            long latchStart = System.nanoTime();

            if (!this.doneLatch.await(j, unit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - latchStart);
            Future chainedFuture = this.chained;
            if (chainedFuture != null) {
                chainedFuture.get(j, unit);
            }
        }
        return delegate.get(j, unit);
    }

    /**
     * Blocks until a value arrives, ignoring interrupts while waiting and re-raising the interrupt
     * flag before returning or rethrowing.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        while (true) {
            Object value;
            try {
                value = queue.take();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object value;
            try {
                value = Base582.getUninterruptibly(this.source);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable th = e.getCause();
                FutureCompleter completer = this.completer;
                if (completer != null) {
                    completer.fail(th);
                }
                return;
            }
            ExecutingFuture listeningFuture = this.mapper.apply(value);
            // chained is stored before isCancelled is checked. A concurrent cancel then either
            // finds chained and cancels it, or has already cancelled the delegate, and run cancels
            // it here.
            this.chained = listeningFuture;
            if (delegate.isCancelled()) {
                // The take may block briefly, because cancel puts its flag only after
                // delegate.cancel has returned true.
                listeningFuture.cancel(((Boolean) takeUninterruptibly(this.cancelQueue)).booleanValue());
                this.chained = null;
            } else {
                listeningFuture.addListener(new TaskRunnable(this, listeningFuture, false, (byte) 4), DirectExecutor.instance());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable th2 = e.getCause();
            FutureCompleter completer = this.completer;
            if (completer != null) {
                completer.fail(th2);
            }
        } catch (Exception e) {
            FutureCompleter completer = this.completer;
            if (completer != null) {
                completer.fail(e);
            }
        } catch (Error e) {
            FutureCompleter completer = this.completer;
            if (completer != null) {
                completer.fail(e);
            }
        } finally {
            // Dropping mapper and source lets them be collected, and releasing the latch unblocks
            // any waiting get whatever path run took.
            this.mapper = null;
            this.source = null;
            this.doneLatch.countDown();
        }
    }
}
