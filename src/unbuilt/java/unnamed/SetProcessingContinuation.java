/*
 * Frame that lets StatusPredicates.collectFlags suspend and resume: the key set and state survive
 * between steps, and invokeSuspend saves the result, marks state's sign bit, then re-invokes
 * collectFlags on the stored owner.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class SetProcessingContinuation extends ContinuationImpl {
    public final StatusPredicates owner;
    public Set keys;
    public Object result;
    public int state;
    
    public SetProcessingContinuation(final StatusPredicates owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectFlags(null, null, this);
    }
}
