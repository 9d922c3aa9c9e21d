/*
 * Continuation for a suspending ApprovalMediator.approve call; its fields keep the call's locals
 * and intermediate results across suspensions. Each resume stores the incoming result, sets the
 * top bit of state, and re-enters approve with this continuation, passing nulls and zeros. approve
 * must therefore restore its progress from these fields, not from its parameters.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoader extends ContinuationImpl {

    public long startTime;
    public long endTime;
    public long elapsed;
    public Measure measure;
    public String key;
    public CameraBuilder cameraBuilder;
    public PerpsSigningValidationContext validationContext;
    public SigningSession session;
    public Object result;
    public String name;
    public int state;
    public PerpsSignedStep first;
    public long count;
    public CodedException2 second;
    public PerpsSignedStep third;
    public CodedException2 fourth;
    public final ApprovalMediator mediator;

    public SuspendLoader(ApprovalMediator approvalMediator, ContinuationImpl completion) {
        super(completion);
        this.mediator = approvalMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.mediator.approve(null, null, null, null, null, null, null, 0L, 0L, this);
    }
}
