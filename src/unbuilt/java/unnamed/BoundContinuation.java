/*
 * Continuation for TopUpClient.load. L$0 and L$1 keep its state and session across a suspension,
 * and label records where to resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundContinuation extends ContinuationImpl {
    public TopUpState L$0;
    public TopUpSession L$1;
    public Object result;
    public int label;

    public final TopUpClient owner;

    public BoundContinuation(TopUpClient transfers, ContinuationImpl completion) {
        super(completion);
        this.owner = transfers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so load reuses this continuation
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
