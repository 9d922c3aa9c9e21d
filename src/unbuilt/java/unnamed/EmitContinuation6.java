/*
 * Suspension state for TaggedFlowCollector.emit. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls emit again with itself, so emit resumes from its saved label
 * instead of starting over.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
  public final TaggedFlowCollector this$0;

  public Object result;

  public int label;

  public EmitContinuation6(TaggedFlowCollector taggedFlowCollector, Continuation continuation) {
    super(continuation);
    this.this$0 = taggedFlowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.emit(null, this);
  }
}
