/*
 * Continuation holding AddressRepository.resolveDepositSource's state, with key carrying a string
 * across suspension. On resume it stores the result, sets the high bit of resumeFlags and calls
 * resolveDepositSource again with null and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {
    public final AddressRepository L$0;
    public String key;
    public Object result;
    public int resumeFlags;

    public SecondSuspendContinuation(AddressRepository addressRepository, Continuation continuation2) {
        super(continuation2);
        this.L$0 = addressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.L$0.resolveDepositSource(null, this);
    }
}
