/*
 * Resumption state for DelegatingHolder.findMatchingEntry, saving the key across suspensions.
 * invokeSuspend stores the result, sets the sign bit of label to signal a resume, and calls
 * findMatchingEntry again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindEntryContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int label;

    public final DelegatingHolder holder;

    public FindEntryContinuation(DelegatingHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.holder.findMatchingEntry(null, this);
    }
}
