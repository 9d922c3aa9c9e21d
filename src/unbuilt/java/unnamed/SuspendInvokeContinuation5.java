package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation5 extends ContinuationImpl {
    public FieldOps2 ops;
    public ErrorCode3 status;
    public Object result;
    public int label;
    public final ApprovalMediator mediator;

    public SuspendInvokeContinuation5(ApprovalMediator mediator, Continuation completion) {
        super(completion);
        this.mediator = mediator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume rather than a fresh start of
        // signPlan.
        this.label |= Integer.MIN_VALUE;
        return this.mediator.signPlan(null, null, null, null, null, this);
    }
}
