/*
 * Continuation that resumes a suspended emit call on TransformingCollector5. invokeSuspend stores
 * the incoming result in L$0, sets the sign bit of label, and calls emit again with itself as the
 * state holder.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation92 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final TransformingCollector5 this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

    public EmitContinuation92(TransformingCollector5 fragmentActivity3, Continuation continuation) {
        super(continuation);
        this.this$0 = fragmentActivity3;
    }
}
