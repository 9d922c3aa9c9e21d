/*
 * Coroutine frame that lets a suspended target.emit call resume: invokeSuspend stores the value it
 * was resumed with and calls emit again with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectEmitContinuation3 extends ContinuationImpl {
    public Object result;

    public int label;

    public final FlowCollector target;

    public CollectEmitContinuation3(FlowCollector target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        Object result_field = result_;
        this.result = result_field;
        int i = Integer.MIN_VALUE;
        // Setting the sign bit tells the resumed state machine that this is a resume of this
        // frame, not a new call.
        this.label |= i;
        return this.target.emit(null, this);
    }
}
