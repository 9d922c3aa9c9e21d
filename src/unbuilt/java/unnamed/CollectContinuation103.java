/*
 * Continuation object for a suspended collect on a TaggedFlow2. On resume it saves the result,
 * marks label and re-invokes collect with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation103 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedFlow2 this$0;

    public CollectContinuation103(TaggedFlow2 taggedFlow2, Continuation continuation) {
        super(continuation);
        this.this$0 = taggedFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit; collect gets null as its collector.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
