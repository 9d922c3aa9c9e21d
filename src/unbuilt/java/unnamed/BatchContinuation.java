/*
 * Suspend-state holder for HermesDelegateService.priceSchedule. Its public fields keep locals
 * across suspension points, and label records where to resume. invokeSuspend stores the resumed
 * result, sets the sign bit of label to mark the call as a resumption, and re-enters priceSchedule
 * with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class BatchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HermesDelegateService generator;
    public Operation2 owner;
    public Iterator iterator;
    public AccountId group;
    public Collection items;
    public String key;
    public Value step;
    public Collection collected;
    public SignablePayload tail;
    public Object current;

    public BatchContinuation(HermesDelegateService delegateService, ContinuationImpl flowCollector) {
        super(flowCollector);
        this.generator = delegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.generator.priceSchedule(null, null, this);
    }
}
