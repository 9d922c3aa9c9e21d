/*
 * Holds suspension state for the rates cache's loadRates, keeping a long sequence and two objects
 * across suspensions. The resumed result goes into second before loadRates is called again with
 * this state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLongState extends ContinuationImpl {
    public long sequence;
    public Object first;
    public Object second;
    public int label;
    public final RatesCache owner;

    public SuspendLongState(RatesCache ratesCache, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = ratesCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.second = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRates(this);
    }
}
