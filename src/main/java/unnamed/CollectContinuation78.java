/*
 * Coroutine frame for suspended collection of a flow, which keeps the resume result and label and
 * calls collect again when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation78 extends ContinuationImpl {

  public Object result;
  public int label;
  public final Flow flow;

  public CollectContinuation78(Flow flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, which by Kotlin coroutine convention tells the re-entered call
    // that this frame is resuming.
    label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
