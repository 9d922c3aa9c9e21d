/*
 * Helpers for starting a two-argument suspend function. createCoroutine returns an unstarted
 * continuation: it uses Continuation3.create when the function supports it, and otherwise a
 * wrapper chosen by whether the context is EmptyCoroutineContext. startCoroutine instead invokes
 * the function at once through a checking wrapper. intercept asks a ContinuationImpl for its
 * intercepted form.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class CoroutineIntrinsics {
    public static Continuation createCoroutine(Function2 function2, Object obj, Continuation continuation) {
        // getClass on each argument throws NullPointerException for null before any work is done.
        function2.getClass();
        continuation.getClass();
        if (function2 instanceof Continuation3) {
            return ((Continuation3) function2).create(obj, continuation);
        }
        CoroutineContext context = continuation.getContext();
        // With the empty context only the function, argument and completion are wrapped; otherwise
        // the context is passed along too.
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return new InvokeContinuation(function2, obj, continuation);
        }
        return new SuspendLambdaContinuation2(continuation, context, function2, obj);
    }

    public static Continuation intercept(Continuation continuation) {
        continuation.getClass();
        // Only a ContinuationImpl can offer an intercepted form; anything else, or a null result,
        // falls back to the continuation passed in.
        ContinuationImpl continuation2 = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuation2 == null) {
            return continuation;
        }
        Continuation intercepted = continuation2.intercepted();
        return intercepted == null ? continuation : intercepted;
    }

    public static Object startCoroutine(Function2 function2, Object obj, Continuation continuation) {
        function2.getClass();
        continuation.getClass();
        CoroutineContext context = continuation.getContext();
        // The same context test as in createCoroutine picks which wrapper receives the function's
        // result.
        Continuation3 continuation3 = context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? new ResultCheckingContinuation(continuation) : new ContextCheckingContinuation(continuation, context);
        lhl.d(2, function2);
        return function2.invoke(obj, continuation3);
    }
}
