/*
 * Runs tasks according to a byte mode: mode 1 starts a new thread per task, and every other mode
 * runs the task inline on the caller's thread. getInstance lazily creates one shared mode-0
 * executor, while SYNC (mode 2) and IMMEDIATE (mode 3) are built eagerly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;
    public static final DirectExecutor SYNC = new DirectExecutor((byte) 2);
    public static final DirectExecutor IMMEDIATE = new DirectExecutor((byte) 3);
    public final byte mode;

    public DirectExecutor(byte mode) {
        this.mode = mode;
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * recheck under the lock stops two racing callers from each creating one.
     */
    public static DirectExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor((byte) 0);
            }
        }
        return instance;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                // runs the task on a fresh thread instead of inline
                new Thread(runnable).start();
                return;
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
