/*
 * Holds the suspension state for SourceMappingCollector's emit. Resuming records the result, marks
 * the label and re-enters emit with a null value and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationSource extends ContinuationImpl {

    public Object result;
    public int label;

    public final SourceMappingCollector this$0;

    public EmitContinuationSource(SourceMappingCollector collector, Continuation cn) {
        super(cn);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
