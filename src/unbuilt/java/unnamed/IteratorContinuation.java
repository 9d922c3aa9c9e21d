/*
 * Resumption state for ItemHandler.handle, keeping the current item and iterator so a loop can go
 * on after a suspension. invokeSuspend stores the result, sets the sign bit of label to mark a
 * resume, and calls handle again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Object value;
    public int label;

    public IteratedItem item;
    public Iterator iterator;

    public final ItemHandler handler;

    public IteratorContinuation(ItemHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
