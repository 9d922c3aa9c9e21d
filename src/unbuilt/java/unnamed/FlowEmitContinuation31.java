package unnamed;

public final class FlowEmitContinuation31 extends Continuation2 {

    public final StateEmitter owner;
    public Object result;
    public int label;

    public FlowEmitContinuation31(StateEmitter owner, ContinuationFrame uCont) {
        super(uCont);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume; emit is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}
