/*
 * Keeps MergedFlow.collectFrom's suspended state between resumptions. invokeSuspend stores the
 * resume value, flags the label, and re-enters collectFrom with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame kept for MergedFlow.collectFrom, where pending, error and completed survive suspension.
 */
public final class CollectContinuation65 extends ContinuationImpl {
    public Object pending;
    public Throwable error;
    public boolean completed;
    public Object result;
    public int label;
    public final MergedFlow owner;

    public CollectContinuation65(MergedFlow owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit separates a resumed frame from a fresh call, and the lower bits still
        // record the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFrom(null, null, this);
    }
}
