/*
 * Continuation for ApprovalMediator.sendToRelay: on resume it records the result, sets the sign
 * bit of labelBits, and calls sendToRelay again with itself as the continuation and null or zero
 * for every other argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public final ApprovalMediator owner;
    /**
     * None of these public fields is written in this class.
     */
    public PlanStep provider;
    public CameraBuilder client;
    public PerpsSignedStep session;
    public ImplementationHolder source;
    public Object result;
    public int labelBits;
    public String step;
    public String token;
    public long startTime;
    public long endTime;
    public long elapsed;
    public Tracker tracker;

    public ContinuationState5(final ApprovalMediator owner, final ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.sendToRelay(null, null, null, null, null, null, 0L, 0L, this);
    }
}
