/*
 * Continuation that resumes collect on its owning Flow: invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls collect again with null and this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation41 extends ContinuationImpl {
    public int label;
    public final Flow owner;
    public Object result;

    public FlowCollectContinuation41(Flow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
