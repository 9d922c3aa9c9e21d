/*
 * Resume state for a suspended Processor.process call. invokeSuspend records the result, sets
 * label's sign bit and calls process again with null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Processor processor;

    public ProcessContinuation15(Processor processor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
