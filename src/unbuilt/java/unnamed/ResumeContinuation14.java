/*
 * Saved state of a suspended FeeEstimateHolder.estimate call. It keeps the request, account, text,
 * fee and two spilled values alongside result and label, and invokeSuspend resumes by re-entering
 * estimate with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation14 extends ContinuationImpl {
    public SendRequest request;
    public Account4 account;
    public String text;
    public Object spilledFirst;
    public Object spilledSecond;
    public Fee fee;
    public Object result;
    public int label;
    public final FeeEstimateHolder owner;

    public ResumeContinuation14(FeeEstimateHolder holder, Continuation parent) {
        super(parent);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.estimate(null, null, null, this);
    }
}
