/*
 * Resumes a suspended planLeg call on its PerpsOperationCoordinator. It saves the result, sets the
 * sign bit of label and re-enters planLeg with null arguments and itself as continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiParamContinuation2 extends ContinuationImpl {
    /**
     * These four fields are public and are not touched in this class.
     */
    public PerpsPlannedTrade plannedTrade;
    public String name;
    public PerpetualStep step;
    public long length;
    public Object result;
    public int label;
    public final PerpsOperationCoordinator owner;

    public MultiParamContinuation2(final PerpsOperationCoordinator owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.planLeg(null, null, null, null, null, this);
    }
}
