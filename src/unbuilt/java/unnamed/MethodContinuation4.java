package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MethodContinuation extends ContinuationImpl {
public final class MethodContinuation4 extends i74 {
    public String address;
    public Object result;
    public int label;
    public final BatteryRepository repository;

    public MethodContinuation(BatteryRepository repository, Continuation completion) {
    public MethodContinuation4(BatteryRepository repository, i74 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label so that the re-entered findRechargeMethod sees it is
        // resuming.
        label |= 0x80000000;
        return repository.findRechargeMethod(this, null, null);
    }
}
