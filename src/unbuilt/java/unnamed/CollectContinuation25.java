/*
 * Holds the state of a suspended collect call on its owner: the result passed in on resumption and
 * the label that records where collect stopped. invokeSuspend stores both and calls collect again
 * with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectOwner owner;

    public CollectContinuation25(CollectOwner collectOwner, Continuation continuation) {
        super(continuation);
        this.owner = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks resumption, so collect continues from the saved label.
        return this.owner.collect(this);
    }
}
