/*
 * Saved state for a suspending BatchProcessor.process call: L$0 to L$2 hold locals kept across
 * suspension, result receives the resumed value, and invokeSuspend re-enters process with this
 * object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class BatchContinuation2 extends ContinuationImpl {
    public String L$0;
    public List L$1;
    public CoroutineScope L$2;
    public Object result;
    public int label;
    public final BatchProcessor this$0;

    public BatchContinuation2(BatchProcessor batchProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = batchProcessor;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so process continues from the saved label
        // instead of treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, null, this);
    }
}
