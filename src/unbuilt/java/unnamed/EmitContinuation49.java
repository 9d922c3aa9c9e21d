package unnamed;

public final class EmitContinuation49 extends i74 {
  public Object result;
  public int label;
  public final FlowEmitter3 emitter;

  public EmitContinuation49(FlowEmitter3 emitter, g74 continuation) {
    super(continuation);
    this.emitter = emitter;
  }
  @Override
  public Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of label and keeps the lower bits, then passes this same object back to
    // emit.
    this.label |= 0x80000000;
    Object result = emitter.emit(null, this);
    return result;
  }
}
