/*
 * Continuation object for a suspending CborCodec2.callRpc call, holding the call's saved callback,
 * owner, label and last result so the call can pick up where it suspended.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ProcessContinuation17 extends ContinuationImpl {

    public Function1 callback;
    public CborCodec2 owner;
    public int label;
    public final CborCodec2 outer;
    public Object result;

    public ProcessContinuation17(CborCodec2 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label follows the Kotlin coroutine convention for flagging a
        // resumption; callRpc is re-entered with this object carrying the state, so every other
        // argument is null.
        label |= Integer.MIN_VALUE;
        return this.outer.callRpc(null, null, null, null, null, this);
    }
}
