package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation29 extends ContinuationImpl {

    public final TransformingCollector owner;

    public Object fieldValue;
    public int fieldLabel;

    public EmitContinuation29(TransformingCollector owner, Continuation cont) {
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
