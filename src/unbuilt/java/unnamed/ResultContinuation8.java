/*
 * Continuation for a suspended RemoteDataSource.fetchByName call: invokeSuspend stores the resumed
 * value in result, flags label, then calls fetchByName again with two null arguments and this
 * object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation8 extends ContinuationImpl {

    public Object result;

    public final RemoteDataSource delegate;

    public int label;

    public ResultContinuation8(RemoteDataSource remoteDataSource, Continuation continuationImpl) {
        super(continuationImpl);
        this.delegate = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE (0x80000000) sets only the sign bit, keeping the low bits,
        // so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object invoke = this.delegate.fetchByName(null, null, this);
        // The suspension marker is returned as is. Any other result is wrapped in lbh.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new lbh(invoke);
    }
}
