package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation29 extends ContinuationImpl {

    public final FlowCollector owner;

    public Object fieldValue;
    public int fieldLabel;

    public EmitContinuation29(FlowCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.fieldValue = result;
        // Marks a resumption so emit picks up its state from this frame instead of the null
        // arguments.
        this.fieldLabel |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
