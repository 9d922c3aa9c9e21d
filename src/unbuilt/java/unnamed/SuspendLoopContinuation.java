/*
 * Holds the state of a suspended buildFeeRequests call, including its loop iterator, current item,
 * index and collected results. On resume, invokeSuspend stores the result, sets the top bit of
 * label, and re-enters owner.buildFeeRequests with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendLoopContinuation extends ContinuationImpl {

    // Locals of the suspending call, kept across suspension points.
    public int label;
    public LoopContext context;
    public LoopInput input;
    public LoopTarget target;
    public LoopEntry entry;
    public Collection items;
    public Iterator iterator;
    public LoopItem item;
    public Collection results;
    public int index;
    public Object result;
    public final ChainOwner owner;

    public SuspendLoopContinuation(ChainOwner chainClient, Continuation continuation) {
        super(continuation);
        this.owner = chainClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildFeeRequests(null, null, this);
    }
}
