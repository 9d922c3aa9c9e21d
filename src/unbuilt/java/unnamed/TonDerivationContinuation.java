/*
 * Holds the suspended state of LedgerAddressDeriver.deriveTonAddresses, meaning its label, its
 * last result, and the items, maps, iterator and current key it keeps between suspensions. On
 * resumption it records the result, sets the label's sign bit and calls deriveTonAddresses again,
 * passing null for both arguments and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TonDerivationContinuation extends ContinuationImpl {
    public ActionProcessor state;
    public final LedgerAddressDeriver processor;
    public Map results;
    public Map cache;
    public int label;
    public List items;
    public Object result;
    public Object key;
    public Iterator iterator;

    public TonDerivationContinuation(LedgerAddressDeriver signProcessor, Continuation continuation) {
        super(continuation);
        this.processor = signProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.deriveTonAddresses(null, null, this);
    }
}
