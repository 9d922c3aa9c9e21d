/*
 * Continuation frame for a suspending emit on a FlowCollector: on resume it stores the result,
 * sets the sign bit of label and re-enters emit with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation28 extends ContinuationImpl
{

public int label;
public Object result;
public final FlowCollector collector;
public EmitContinuation28(FlowCollector collector, Continuation continuation)
{
    super(continuation);
    this.collector = collector;
}
@Override
public final Object invokeSuspend(Object result)
{
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    
    return this.collector.emit(null, this);
}
}
