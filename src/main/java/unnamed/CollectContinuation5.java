/*
 * Holds the suspended state of a flow collect call; when resumed it stores the result and calls
 * collect on the held flow again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow outer;

    public CollectContinuation5(Flow switchFlow, Continuation continuation) {
        super(continuation);
        this.outer = switchFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so the re-entered collect knows it is
        // its own saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
