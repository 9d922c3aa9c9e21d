/*
 * Holds the suspended state of StateOwner.processItems so the coroutine can resume later.
 * invokeSuspend stores the incoming result, flags the label as a resume and calls processItems
 * again with this same frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Resume frame for StateOwner.processItems; items, total, index and cursor are not written here.
 */
public final class ListContinuation extends ContinuationImpl {

    public List items;

    public int total;

    public int index;

    public FlowSource3 cursor;

    public Object result;

    public int label;

    public final StateOwner owner;

    public ListContinuation(StateOwner stateOwner, Continuation completion) {
        super(completion);
        owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The top bit marks a re-entry, while the low bits keep the resume point.
        label = (label | Integer.MIN_VALUE);
        return (Object)owner.processItems(null, this);
    }
}
