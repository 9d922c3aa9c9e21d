package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * Combines a loading flag and a done flag. The selector decides which result invokeSuspend
 * produces.
 */
public final class LoadingStateFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isDone;
    public boolean isLoading;
    public final byte selector;

    public LoadingStateFunction(int i, Continuation continuation, byte selector) {
        super(i, continuation);
        this.selector = selector;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object firstProperty, Object obj, Object continuation) {
        switch (this.selector) {
            case 0: {
                boolean booleanValue = ((Boolean) firstProperty).booleanValue();
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Continuation continuation2 = (Continuation) continuation;
                // 3 is the arity: two values plus the continuation.
                LoadingStateFunction neu = new LoadingStateFunction(3, continuation2, (byte)0);
                neu.isLoading = booleanValue;
                neu.isDone = booleanValue2;
                return neu.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean booleanValue3 = ((Boolean) firstProperty).booleanValue();
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Continuation continuation3 = (Continuation) continuation;
                LoadingStateFunction neu2 = new LoadingStateFunction(3, continuation3, (byte)1);
                neu2.isLoading = booleanValue3;
                neu2.isDone = booleanValue4;
                return neu2.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                boolean booleanValue5 = ((Boolean) firstProperty).booleanValue();
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                Continuation continuation4 = (Continuation) continuation;
                LoadingStateFunction neu3 = new LoadingStateFunction(3, continuation4, (byte)2);
                neu3.isLoading = booleanValue5;
                neu3.isDone = booleanValue6;
                return neu3.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean booleanValue7 = ((Boolean) firstProperty).booleanValue();
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                Continuation continuation5 = (Continuation) continuation;
                LoadingStateFunction neu4 = new LoadingStateFunction(3, continuation5, (byte)3);
                neu4.isLoading = booleanValue7;
                neu4.isDone = booleanValue8;
                return neu4.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        // Results by selector: 0 gives a Status3, 1 and 2 give loading && !done, and 3 gives
        // loading && done.
        switch (this.selector) {
            case 0:
                boolean loading = this.isLoading;
                boolean done = this.isDone;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed incoming result is rethrown before any value is computed.
                ResultKt.throwOnFailure(obj);
                // done wins over loading, so (true, true) gives Done and (false, false) gives
                // None.
                if(done) return Status3.Done;
                else if(loading) return Status3.Loading;
                return Status3.None;
            case 1:
                boolean loading2 = this.isLoading;
                boolean done2 = this.isDone;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if(loading2 && !done2) z = true;
                return z;
            case 2:
                boolean loading3 = this.isLoading;
                boolean done3 = this.isDone;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if(loading3 && !done3) z = true;
                return z;
            default:
                boolean loading4 = this.isLoading;
                boolean done4 = this.isDone;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if(loading4 && done4) z = true;
                return z;
        }
    }
}
