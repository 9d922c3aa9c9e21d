/*
 * Resumes GaslessSender.checkBatteryAuthorization after a suspension: invokeSuspend keeps the
 * delivered value in result and hands this same object back to that method, with null as its first
 * argument.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends ContinuationImpl {
    public Object result;
    public int resultBits;
    /**
     * The sender is final, so every resume reaches the same instance.
     */
    public final GaslessSender sender;

    public LoadContinuation4(GaslessSender gaslessSender, Continuation continuation) {
        super(continuation);
        this.sender = gaslessSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of resultBits before re-entering
        // checkBatteryAuthorization.
        this.resultBits |= Integer.MIN_VALUE;
        return this.sender.checkBatteryAuthorization(null, this);
    }
}
