package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation5 extends ContinuationImpl {
  public final FlowCollector collector;

  public int label;

  public Object result;

  public CollectorContinuation5(FlowCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  /**
   * Sets the top bit of label before calling emit again with this frame, so emit can tell a
   * resumption from a fresh call. The resumed value is kept in result.
   */
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit((Object) null, this);
  }
}
