/*
 * Continuation frame for a suspended collect on a SwitchedFlow; resuming records the result, marks
 * the label as resumed and calls collect again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;

public final class FlowCollectContinuation24 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchedFlow this$0;

    public FlowCollectContinuation24(SwitchedFlow switchedFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = switchedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit of label flags this frame as a resumption rather than a new call.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
