package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MethodContinuation4 extends ContinuationImpl {
    public String address;
    public Object result;
    public int label;
    public final BatteryRepository repository;

    public MethodContinuation4(BatteryRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label so that the re-entered findRechargeMethod sees it is
        // resuming.
        label |= Integer.MIN_VALUE;
        return repository.findRechargeMethod(this, null, null);
    }
}
