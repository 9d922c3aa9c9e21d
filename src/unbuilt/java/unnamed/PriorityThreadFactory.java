/*
 * Creates threads through a delegate factory. Each runnable is wrapped together with the
 * configured priority, and that priority is mapped to a Java thread priority through a threshold
 * table.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final NamedThreadFactory3 delegate;

    public PriorityThreadFactory(int i, NamedThreadFactory3 namedThreadFactory3) {
        this.priority = i;
        this.delegate = namedThreadFactory3;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Thread priority is one more than the index of the first threshold the priority reaches, else 10.
        int i = 10;
        // The first table index whose threshold the priority reaches sets the result. If index 2
        // is the first such entry, the thread gets priority 3; if no entry is reached, it stays
        // 10.
        int i2 = 0;
        while (true) {
            if (i2 < 10) {
                if (this.priority >= SchedulerFactory.RETRY_OFFSETS[i2]) {
                    i = i2 + 1;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        // The raw priority travels with the wrapped task, separate from the thread priority set
        // afterwards.
        Thread thread = this.delegate.newThread(new PriorityRunnable(this.priority, runnable, (byte) 0));
        thread.setPriority(i);
        return thread;
    }
}
