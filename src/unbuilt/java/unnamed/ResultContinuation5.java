/*
 * Continuation for MoonPayProvider.fetchAll. invokeSuspend records the resumed value, marks label
 * as resuming with its top bit, and calls fetchAll again with itself.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class ResultContinuation5 extends ContinuationImpl {

    public Object result;

    public int label;

    public final MoonPayProvider owner;
    public ResultContinuation5(MoonPayProvider moonPayProvider, ContinuationImpl completion) {
        super(completion);
        this.owner = moonPayProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        Object fetched;
        this.result = object;
        this.label = (label | Integer.MIN_VALUE);
        fetched = owner.fetchAll(null, null, null, this);

        // A finished value is wrapped in a Result before it is returned. COROUTINE_SUSPENDED
        // passes through unchanged so the caller still sees the suspension.
        if(fetched != CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return new Result(fetched);
        }
        return fetched;
    }
}
