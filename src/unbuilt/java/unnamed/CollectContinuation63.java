/*
 * Holds the suspension state for EntryCollector.collectEntries. Besides the result and label, it
 * has fields where collectEntries can keep a key, an entry value, a holder and an iterator across
 * a suspension. On resumption it calls collectEntries again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class CollectContinuation63 extends ContinuationImpl {
    public final EntryCollector owner;
    public String key;
    public EntryValue value;
    public ActiveCamera holder;
    public Iterator iterator;
    public Object result;
    public int label;

    public CollectContinuation63(EntryCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as belonging to a resumed continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectEntries(null, null, this);
    }
}
