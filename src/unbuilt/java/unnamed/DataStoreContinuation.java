/*
 * Coroutine continuation for DataStoreOperations.execute: on resume it stores the result, sets the
 * sign bit of resultState, and re-enters execute with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreContinuation extends ContinuationImpl {
    public Object result;

    public int resultState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return DataStoreOperations.execute(null,null,this);
    }

    public DataStoreContinuation(Continuation completion) {
        super(completion);
    }
}
