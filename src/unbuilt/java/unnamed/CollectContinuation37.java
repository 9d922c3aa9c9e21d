/*
 * Resumes a suspended TaggedFlow3.collect call: invokeSuspend stores the resumed value, marks the
 * label, and re-enters collect with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation37 extends ContinuationImpl {
    /**
     * Holds the value the call resumed with, set before collect is re-entered.
     */
    public Object result;
    public int label;
    public final TaggedFlow3 this$0;

    public CollectContinuation37(TaggedFlow3 taggedFlow3, Continuation continuation) {
        super(continuation);
        this.this$0 = taggedFlow3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for collect's saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
