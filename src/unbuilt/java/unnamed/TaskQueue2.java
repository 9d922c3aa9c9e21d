/*
 * Holds an executor together with a lock object, a running flag and a list of pending items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue2 {
    public final Executor executor;
    public boolean isRunning;
    public final Object lock;
    public final ArrayList pending;

    public TaskQueue2(Executor executor, ActivityLazyProvider ownerToken) {
        // getClass throws NullPointerException for a null executor before any field is assigned.
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
