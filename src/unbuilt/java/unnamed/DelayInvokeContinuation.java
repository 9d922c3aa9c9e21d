/*
 * Resumption frame for CurrencyStateHolder.awaitUnlocked. On resume it saves the incoming value,
 * sets the sign bit of label and calls awaitUnlocked again with a zero argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final /* synthetic */ CurrencyStateHolder owner;

    public DelayInvokeContinuation(CurrencyStateHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitUnlocked(0L, this);
    }
}
