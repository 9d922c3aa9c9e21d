/*
 * Continuation for CollectionOwner.process. invokeSuspend records the resume value, sets the sign
 * bit of flags and calls process again with itself. Public fields keep a transform, a collection,
 * an iterator and the current item.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class CollectionContinuation extends ContinuationImpl {
    public final CollectionOwner owner;
    public Object result;
    public int flags;
    public Function2 transform;
    public Collection collection;
    public Iterator iterator;
    public Object item;

    public CollectionContinuation(CollectionOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The first argument is always null here, so only the continuation carries state into
        // process.
        return this.owner.process(null, this);
    }
}
