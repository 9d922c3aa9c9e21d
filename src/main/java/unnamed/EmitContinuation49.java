/*
 * Continuation frame for a suspended FlowCollector.emit call; when resumed, it stores the result,
 * flags the resumption, and calls emit again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation49 extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowCollector emitter;

  public EmitContinuation49(FlowCollector emitter, Continuation continuation) {
    super(continuation);
    this.emitter = emitter;
  }
  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells the called suspend function that it is resuming with this
    // continuation rather than starting a new call.
    this.label |= Integer.MIN_VALUE;
    return emitter.emit(null, this);
  }
}
