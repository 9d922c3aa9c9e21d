package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for Flow2.collect; the call's result, suspension marker included, is returned
 * unchanged.
 */
public final class CollectContinuation29 extends ContinuationImpl {

    public Object result;

    public int label;

    public final Flow2 collector;
    public CollectContinuation29(Flow2 flow2, Continuation completion) {
        super(completion);
        this.collector = flow2;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        Object collect;
        this.result = object;
        this.label = (label | 0x80000000);
        collect = collector.collect(null, this);

        return (Object)collect;
    }
}
