/*
 * Executor built on ExecutorBase that passes the given thread factory straight through.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadPool extends ExecutorBase {
    public NamedThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
