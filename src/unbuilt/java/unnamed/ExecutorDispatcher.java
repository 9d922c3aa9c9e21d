/*
 * Executor whose kind byte chooses where a task runs. Kind 0 posts it to the next animation frame
 * of a ComposeHostView. Kind 1 posts it to an Android Handler. Any other kind wraps it in a
 * TimeoutRunnable and hands it to an ExecutorScope's serial executor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
    public final byte kind;
    public final Object target;

    public ExecutorDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Object obj = this.target;
        // The target object must match the kind; otherwise the cast below throws
        // ClassCastException.
        switch (b) {
            case 0:
                ((ComposeHostView) obj).postOnAnimation(runnable);
                return;
            case 1:
                ((Handler) obj).post(runnable);
                return;
            default:
                ExecutorScope scope = (ExecutorScope) obj;
                TimeoutRunnable timeoutRunnable = new TimeoutRunnable(scope, runnable, (byte) 5);
                scope.serialExecutor.execute(timeoutRunnable);
                return;
        }
    }
}
