/*
 * Saved state for a suspending FetchNodesRequest.execute call: L$0 to L$8 keep object locals, I$0
 * an int and J$0 a long across suspension points, with L$5 able to hold a continuation of this
 * same type.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.jvm.internal.Ref;

public final class ResolveContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public String L$0;
    public FetchNodesRequest L$1;
    public NodeEntry L$2;
    public NodeEntry L$3;
    public String L$4;
    public ResolveContinuation L$5;
    public Object L$6;
    public int label;
    public Object L$7;
    public String L$8;
    public long J$0;
    public final FetchNodesRequest this$0;

    public ResolveContinuation(FetchNodesRequest fetchNodesRequest, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fetchNodesRequest;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so execute restores its locals from these fields.
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.execute(null, this);
        // The raw value is wrapped in TaskResult, but COROUTINE_SUSPENDED must pass through
        // untouched so the caller still sees the suspension.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new TaskResult(value);
    }
}
