package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ValueMappingEmitContinuation extends ContinuationImpl {

    public Object value;
    public int resultFlags;
    public final ValueMappingCollector owner;

    public ValueMappingEmitContinuation(final ValueMappingCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The sign bit marks a resumption, so emit continues from this saved frame.
        this.value = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
