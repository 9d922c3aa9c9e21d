/*
 * Continuation frame for a suspended collect on a TaggedFlow3; on resume it stores the result,
 * flags the label and hands itself back to collect.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;

public final class SharedFlowCollectContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedFlow3 this$0;

    public SharedFlowCollectContinuation4(TaggedFlow3 taggedFlow3, Continuation continuation) {
        super(continuation);
        this.this$0 = taggedFlow3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit so the resumed call is recognized as a continuation of the
        // earlier one.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
