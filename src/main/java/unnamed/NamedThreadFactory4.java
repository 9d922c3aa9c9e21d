/*
 * Creates threads that all take the exact prefix as their name, with no counter appended, at top
 * priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final String prefix;

    public NamedThreadFactory4(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.prefix);
        // 10 is Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
