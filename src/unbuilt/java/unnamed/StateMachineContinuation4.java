/*
 * Continuation object for EventProcessor.sendBatch. invokeSuspend saves the resumed result, sets
 * the sign bit of label and calls sendBatch again with three null arguments and itself, so the
 * call picks up through this object. The other public fields are not set here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class StateMachineContinuation4 extends ContinuationImpl {
    public TaskChannel channel;
    public Iterator iterator;
    public long totalFreeCapacity;
    public int size;
    public int index;
    public Object result;
    public int label;

    public final EventProcessor this$0;

    public StateMachineContinuation4(EventProcessor processor, Continuation completion) {
        super(completion);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendBatch(null, null, null, this);
    }
}
