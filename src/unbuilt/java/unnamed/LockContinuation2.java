/*
 * Continuation for ChainClient.runLocked. It stores the resumption result, sets label's sign bit
 * and calls back into runLocked with itself. The job and mutex fields are not read or written in
 * this class.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation2 extends ContinuationImpl {
    public int label;
    public final ChainClient owner;
    public Job job;
    public Mutex mutex;
    public Object result;

    public LockContinuation2(ChainClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runLocked(null, this);
    }
}
