/*
 * Continuation for AddressRepository.fetch that holds three typed slots plus the result and label
 * across a suspension. On resumption it stores the result and re-enters fetch with null arguments
 * and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public PerpsDepositSource first;
    public SignRequest second;
    public EventFlow third;
    public Object result;
    public int label;

    public final AddressRepository repository;

    public TokenContinuation(AddressRepository addressRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = addressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetch continues from the saved label rather than
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, null, null, null, this);
    }
}
