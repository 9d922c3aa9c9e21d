/*
 * Suspend lambda that takes a flow collector, a throwable and a continuation, and handles the
 * throwable in a way chosen by its kind byte. invoke makes a new instance with the same kind, puts
 * the throwable in its error field and runs invokeSuspend at once. invokeSuspend then logs the
 * error, drops it or rethrows it. No branch suspends, so every call ends with Unit or a throw.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorLogger3 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    /**
     * Kind 0 logs the error. Kind 1 rethrows only cancellations, kind 2 rethrows everything except
     * cancellations, and any other kind logs with a fixed message.
     */
    public final byte kind;

    /**
     * invoke always passes arity 3, which matches the three Function3 arguments.
     */
    public ErrorLogger3(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        FlowCollector collector = (FlowCollector) arg1;
        Throwable error = (Throwable) arg2;
        Continuation continuation = (Continuation) arg3;

        // The collector argument is never used, and each call gets its own instance, so error is
        // never shared between calls.
        switch (this.kind) {
            case 0: {
                ErrorLogger3 logger = new ErrorLogger3(3, continuation, (byte) 0);
                logger.error = error;
                return logger.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ErrorLogger3 logger = new ErrorLogger3(3, continuation, (byte) 1);
                logger.error = error;
                return logger.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ErrorLogger3 logger = new ErrorLogger3(3, continuation, (byte) 2);
                logger.error = error;
                return logger.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorLogger3 logger = new ErrorLogger3(3, continuation, (byte) 3);
                logger.error = error;
                return logger.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    Throwable error = this.error;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure throws only when the resume value holds a failure; invoke
                    // passes Unit, so on that path it does not throw.
                    ResultKt.throwOnFailure(result);
                    AppLogger.INSTANCE.logError(error);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Throwable error = this.error;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // A cancellation is rethrown so cancellation still propagates; every other
                    // error is silently dropped.
                    if (error instanceof CancellationException) {
                        throw error;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Throwable error = this.error;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Any error that is not a cancellation propagates unchanged; only a
                    // cancellation reaches the warning below.
                    if (!(error instanceof CancellationException)) {
                        throw error;
                    }
                    // ensureActive throws when this coroutine's own job has been cancelled, so the
                    // warning is logged only when the cancellation came from outside while this
                    // job is still active.
                    JobKt.ensureActive(getContext());
                    AppLogger.INSTANCE.warnMessages(StringConcat.concat("MoonPay pay: checkout was cancelled from outside: ", error.getMessage()));
                    return Unit.INSTANCE;
                }
                default: {
                    Throwable error = this.error;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    AppLogger.INSTANCE.logErrorWithArgs(error, "Unhandled SSE POST error");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so no checked exception has to be
        // declared; the declared RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
