package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollector2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 outer;

    public MappingCollector2Continuation(MappingCollector2 mappingCollector2, Continuation continuation) {
        super(continuation);
        this.outer = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
