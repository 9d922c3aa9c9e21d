/*
 * Borrows a kt8 from the it8 pool when created and schedules tasks on it, tracking them in an hr3.
 * On the first dispose it cancels those tasks and puts the kt8 back in the pool's queue with an
 * expiry time.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledWorker extends arh {
    public final hr3 disposables;
    public final it8 scheduler;
    public final kt8 worker;
    public final AtomicBoolean disposed = new AtomicBoolean();

    public PooledWorker(it8 scheduler) {
        this.scheduler = scheduler;
        this.disposables = new hr3((byte) 0);
        kt8 threadWorker;
        // When scheduler.e.d is set, the shared lt8.d is used. Otherwise queued workers are polled
        // until a non-null one appears, and a new one is created and registered once the queue is
        // empty.
        if (scheduler.e.d) {
            threadWorker = lt8.d;
        } else {
            do {
                if (scheduler.d.isEmpty()) {
                    threadWorker = new kt8(scheduler.s);
                    scheduler.e.a(threadWorker);
                    break;
                }
                threadWorker = (kt8) scheduler.d.poll();
            } while (threadWorker == null);
        }
        this.worker = threadWorker;
    }

    @Override
    public final Disposable2 schedule(Runnable runModule, long delay, TimeUnit timeUnit) {
        // After dispose, new tasks get EmptyDisposable and are not run.
        if (this.disposables.d) {
            return EmptyDisposable.INSTANCE;
        }
        return this.worker.c(runModule, delay, timeUnit, this.disposables);
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose return the worker, so it is never queued
        // twice.
        if (this.disposed.compareAndSet(false, true)) {
            this.disposables.dispose();
            it8 pool = this.scheduler;
            pool.getClass();
            // The expiry is the current time plus pool.c nanoseconds.
            long expireTime = System.nanoTime() + pool.c;
            kt8 worker = this.worker;
            worker.e = expireTime;
            pool.d.offer(worker);
        }
    }
}
