/*
 * Wait record for the thread that created it. dispatch wakes that thread by clearing waiter and
 * unparking it, and isExpired lets the waiting thread decide whether to stop. waiter is volatile,
 * so a clear made by dispatch is visible to the next isExpired call.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingTimeout extends ScheduledTask {
    public boolean interrupted;
    public volatile Thread waiter = Thread.currentThread();
    public long remainingNanos;
    public final long timeoutNanos;

    public ParkingTimeout(long remainingNanos, long timeoutNanos) {
        this.remainingNanos = remainingNanos;
        this.timeoutNanos = timeoutNanos;
    }

    @Override
    public final boolean isReady() {
        return this.waiter != null;
    }

    @Override
    public final Cursor2 dispatch(int id) {
        Thread thread = this.waiter;
        if (thread != null) {
            this.waiter = null;
            LockSupport.unpark(thread);
            return null;
        }
        return null;
    }

    /** True once the thread was interrupted, the deadline passed, or the waiter was released. */
    public final boolean isExpired() {
        // Thread.interrupted clears the thread's interrupt flag, so it is copied into interrupted,
        // which stays true for later calls.
        if (Thread.interrupted()) {
            this.interrupted = true;
        }
        if (this.interrupted) {
            return true;
        }
        long timeout = this.timeoutNanos;
        if (timeout != 0) {
            // timeoutNanos acts as an absolute System.nanoTime deadline, and 0 means none. With a
            // deadline of 5000 and a clock of 4000, remainingNanos becomes 1000 and waiting
            // continues; at 6000 it becomes -1000 and stays expired.
            if (this.remainingNanos <= 0 || (this.remainingNanos = timeout - System.nanoTime()) <= 0) {
                return true;
            }
        }
        return this.waiter == null;
    }
}
