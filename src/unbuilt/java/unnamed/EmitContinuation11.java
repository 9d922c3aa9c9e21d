/*
 * Keeps the state of a suspended emit call on MappingCollector4 between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public final MappingCollector4 this$0;
    public Object result;
    public int label;

    public EmitContinuation11(MappingCollector4 mappingCollector4, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector4;
    }

    /**
     * Stores the resumed value, sets label's sign bit as the resumption marker, and re-enters emit
     * with this object and null for the value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
