package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation78 extends ContinuationImpl {

  public Object result;
  public int label;
  public final Flow3 flow;

  public CollectContinuation78(Flow3 flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit in label marks this call into collect as a resumption.
    label |= 0x80000000;
    return flow.collect(null, this);
  }
}
