/*
 * Kotlin continuation that keeps a suspended call's state in its fields. When resumed, it
 * re-enters the owner's execute with itself, so execution continues from the point recorded in
 * label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ContinuationState2 extends ContinuationImpl
{
    public Object result;
    /**
     * Resume point that execute reads to choose where to continue.
     */
    public int label;
    public FlowSource3 next;
    public List pending;
    public List results;
    public int index;
    public int count;
    public IntBox flow;
    public FlowSource3 source;
    public final StateOwner owner;
    
    public ContinuationState2(final StateOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    /**
     * Stores the resumed value before re-entry so execute can read it from this object.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, null, this);
    }
}
