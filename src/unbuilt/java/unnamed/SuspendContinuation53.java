package unnamed;

// Continuation of RenderState.continueRender
public final class SuspendContinuation53 extends ContinuationBase {
    public Object result;
    public int label;
    public final RenderState owner;

    public SuspendContinuation53(RenderState owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming, so continueRender
        // does not treat the call as a fresh start.
        this.label |= 0x80000000;
        return this.owner.continueRender(this);
    }
}
