/*
 * A coroutine continuation for ChainResolution.resolveChain. The L$ fields and label keep that
 * function's state across suspensions. On resumption it stores the result and re-enters
 * resolveChain, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public ChainResolution L$0;
    public ChainStep L$1;
    public ChainLink L$2;
    public ChainOutcome L$3;
    public String L$4;
    public int label;
    public final ChainResolution this$0;
    public Object result;

    public ResumableCall(ChainResolution chainResolution, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = chainResolution;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so resolveChain continues from
        // the saved state instead of treating the call as fresh.
        this.label |= Integer.MIN_VALUE;
        return ChainResolution.resolveChain(this.this$0, null, null, this);
    }
}
