/*
 * An Executor that runs tasks by posting them to a Handler. The byte constructor always uses a
 * main-looper handler. The Handler constructor uses the given handler and sets kind 2. Kind 2
 * null-checks the task and calls ProviderFunctions.throwShuttingDown when post returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    /** Kind 2 reports tasks that the handler refuses; the other kinds post on the main looper. */
    public final byte kind;
    public final Handler handler;

    public MainThreadExecutor(final byte kind) {
        this.kind = kind;
        // Both branches build the same main-looper handler; kind only changes what execute does.
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    @Override
    public final void execute(final Runnable fn) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 ignore the result of post.
                this.handler.post(fn);
                return;
            }
            case 1: {
                this.handler.post(fn);
                return;
            }
            default: {
                // A null task fails here with NullPointerException before anything is posted.
                fn.getClass();
                // Handler.post returns false when its looper is quitting.
                if (!this.handler.post(fn)) {
                    ProviderFunctions.throwShuttingDown(this.handler);
                }
                return;
            }
        }
    }

    public MainThreadExecutor(final Handler handler) {
        // Always kind 2, so tasks this handler refuses are reported.
        this.kind = 2;
        this.handler = handler;
    }
}
