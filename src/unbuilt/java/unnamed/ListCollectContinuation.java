/*
 * Resume state for PerpsMarketEventReporter.reportNewEvents: besides the result and label it
 * carries an items list across the suspension, and invokeSuspend sets label's sign bit, then
 * re-enters reportNewEvents with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ListCollectContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final PerpsMarketEventReporter owner;

    public ListCollectContinuation(PerpsMarketEventReporter perpsMarketEventReporter, Continuation continuation) {
        super(continuation);
        this.owner = perpsMarketEventReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportNewEvents(null, this);
    }
}
