/*
 * Continuation for AccountEventsRepository.loadFirstField. On resume it saves the result, sets the
 * top bit of label and calls loadFirstField again with itself so the suspended call can continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountEventsRepository repository;

    public SuspendContinuation2(AccountEventsRepository accountEventsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountEventsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadFirstField that it is being resumed with this object rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return repository.loadFirstField(this);
    }
}
