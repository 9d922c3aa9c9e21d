/*
 * Holds the suspended state of a ResultHandler.handle call. On resume it stores the result, sets
 * the top bit of label without touching its lower bits, and calls handle again with null arguments
 * and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation10 extends ContinuationImpl {
    public int label;

    public boolean initialized;
    public final ResultHandler owner;

    public Object result;

    public ResultContinuation10(ResultHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
