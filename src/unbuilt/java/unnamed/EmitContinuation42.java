package unnamed;

public final class EmitContinuation42 extends i74 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public EmitContinuation42(SwitchingFlowCollector switchingFlowCollector, g74 continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit continues from the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
