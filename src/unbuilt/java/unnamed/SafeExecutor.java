/*
 * Executor that forwards tasks to a delegate and reports rejected submissions to an error handler
 * instead of throwing them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public final Executor delegate;
    public final ErrorHandler errorHandler;

    public SafeExecutor(Executor delegate, ErrorHandler errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            // Only RejectedExecutionException is caught; the command is then not run, and any
            // other exception from the delegate propagates.
            this.errorHandler.onError(e);
        }
    }
}
