/*
 * Coroutine continuation for a collect call on the held flow: each resume stores the value it got
 * and re-enters collect with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation29 extends ContinuationImpl {

    public Object result;

    public int label;

    public final Flow collector;
    public CollectContinuation29(Flow flow2, Continuation completion) {
        super(completion);
        this.collector = flow2;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        Object collect;
        this.result = object;
        // Setting the top bit tells collect that this continuation is being resumed, not freshly
        // created.
        this.label = (label | Integer.MIN_VALUE);
        collect = collector.collect(null, this);

        return collect;
    }
}
