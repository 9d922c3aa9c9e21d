package unnamed;

public final class EmitContinuation6 extends i74 {
  public final TaggedFlowCollector this$0;

  public Object result;

  public int label;

  public EmitContinuation6(TaggedFlowCollector taggedFlowCollector, g74 continuation) {
    super(continuation);
    this.this$0 = taggedFlowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The high bit marks this as a resumption, so emit continues from label using this state.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.emit(null, this);
  }
}
