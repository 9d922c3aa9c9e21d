/*
 * Suspending await of a listenable future. A future that is already done is read at once.
 * Otherwise the coroutine suspends on a cancellable continuation that a listener resumes, and
 * cancelling the coroutine passes the future to the canceller.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class FutureAwaiter {
    public static final int UNSET;

    static {
        UNSET = 0;
        // Builds a prefixed logging tag at class load; the result is not kept.
        androidx.work.Logger.tagWithPrefix("WorkerWrapper");
    }

    public static final Object awaitFuture(final ExecutingFuture executingFuture, FutureCanceller futureCanceller, SuspendLambda suspendLambda) {
        try {
            try {
                // Fast path: a finished future is read synchronously with no suspension.
                if (executingFuture.isDone()) {
                    boolean interrupted = false;
                    // get is retried after each interrupt. The interrupt flag is restored once a
                    // value or error arrives, so an interrupt is neither lost nor able to abort
                    // reading a finished future.
                    while (true) {
                        try {
                            Object obj = executingFuture.get();
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            return obj;
                        } catch (InterruptedException unused) {
                            interrupted = true;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                }
            } catch (ExecutionException e) {
                // Unwraps the execution failure so the caller sees the task's own exception.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
        } catch (Throwable e2) {
            // Every throwable escapes unchecked through rethrow, including the unwrapped cause.
            throw rethrow(e2);
        }
        // The continuation is intercepted so it resumes on the coroutine's dispatcher instead of
        // the thread that completes the future.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercept(suspendLambda), 1);
        cancellableContinuationImpl.initCancellability();
        // The listener runs directly on the completing thread and resumes the continuation with
        // the future's outcome.
        executingFuture.addListener(new FutureResumeTask(executingFuture, cancellableContinuationImpl), DirectExecutor.INSTANCE);
        // If the coroutine is cancelled while waiting, the canceller receives the future.
        cancellableContinuationImpl.invokeOnCancellation(new ItemSpec(futureCanceller, executingFuture, (byte) 19));
        // Gives the value if the continuation already resumed, or the suspended marker so the
        // caller suspends.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
