/*
 * Turns a loading flag and a done flag into one status through a three-argument suspend function
 * whose mapping is chosen by selector. invoke unboxes both Booleans, builds a new instance with
 * the same selector and those flags, and runs invokeSuspend on it at once with Unit, so the call
 * never suspends. invokeSuspend maps the flags to a Status3 for selector 0 and to a boxed Boolean
 * for every other selector.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class LoadingStateFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isDone;
    public boolean isLoading;
    /**
     * Picks the mapping: 0 gives a Status3, 1 and 2 give loading-and-not-done, and any other value
     * gives loading-and-done.
     */
    public final byte selector;

    public LoadingStateFunction(int arity, Continuation continuation, byte selector) {
        super(arity, continuation);
        this.selector = selector;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object loadingFlag, Object doneFlag, Object continuation) {
        // A fresh instance per call keeps flags from earlier calls out of this one; any selector
        // other than 0, 1 or 2 falls to default and is rebuilt as 3.
        switch (this.selector) {
            case 0: {
                boolean loading = ((Boolean) loadingFlag).booleanValue();
                boolean done = ((Boolean) doneFlag).booleanValue();
                Continuation completion = (Continuation) continuation;
                // Arity 3 matches the three parameters, the last of which is the caller's
                // continuation.
                LoadingStateFunction lambda = new LoadingStateFunction(3, completion, (byte)0);
                lambda.isLoading = loading;
                lambda.isDone = done;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean loading = ((Boolean) loadingFlag).booleanValue();
                boolean done = ((Boolean) doneFlag).booleanValue();
                Continuation completion = (Continuation) continuation;
                LoadingStateFunction lambda = new LoadingStateFunction(3, completion, (byte)1);
                lambda.isLoading = loading;
                lambda.isDone = done;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                boolean loading = ((Boolean) loadingFlag).booleanValue();
                boolean done = ((Boolean) doneFlag).booleanValue();
                Continuation completion = (Continuation) continuation;
                LoadingStateFunction lambda = new LoadingStateFunction(3, completion, (byte)2);
                lambda.isLoading = loading;
                lambda.isDone = done;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean loading = ((Boolean) loadingFlag).booleanValue();
                boolean done = ((Boolean) doneFlag).booleanValue();
                Continuation completion = (Continuation) continuation;
                LoadingStateFunction lambda = new LoadingStateFunction(3, completion, (byte)3);
                lambda.isLoading = loading;
                lambda.isDone = done;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        boolean combined = false;
        switch (this.selector) {
            case 0:
                boolean loading = this.isLoading;
                boolean done = this.isDone;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if the result is a failure; invoke passes Unit, so calls made
                // through invoke do not throw here.
                ResultKt.throwOnFailure(result);
                // Done outranks loading: loading=true, done=true gives Done; loading=true,
                // done=false gives Loading; both false gives None.
                if(done) return Status3.Done;
                else if(loading) return Status3.Loading;
                return Status3.None;
            case 1:
                boolean loading2 = this.isLoading;
                boolean done2 = this.isDone;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Example: loading=true, done=false gives true; loading=true, done=true gives
                // false.
                if(loading2 && !done2) combined = true;
                return combined;
            case 2:
                boolean loading3 = this.isLoading;
                boolean done3 = this.isDone;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if(loading3 && !done3) combined = true;
                return combined;
            default:
                boolean loading4 = this.isLoading;
                boolean done4 = this.isDone;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Example: loading=true, done=true gives true; any other pair gives false.
                if(loading4 && done4) combined = true;
                return combined;
        }
    }
}
