/*
 * Continuation object for a suspended emit on an Emitter. On resume it stores the result, marks
 * label and calls emit again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation109 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Emitter this$0;

    public EmitContinuation109(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.this$0 = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit; emit is called with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
