/*
 * Holds the suspended state of the owner's record call, including the request options and context
 * kept across suspension, and re-enters record with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class ContextContinuation2 extends ContinuationImpl {
    public final EventTracker owner;
    public RequestOptions state;
    public Context context;
    public int label;
    public Object result;

    public ContextContinuation2(EventTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        this.result = obj;
        // Sets label's top bit to mark a resumption, then calls record with null arguments,
        // passing this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        value = this.owner.record(null, null, this);
        return value;
    }
}
