/*
 * Resumption state for a suspended fetchWithCache call on owner: on resume it keeps the result,
 * sets the sign bit of label and re-enters fetchWithCache with null and false in every argument
 * slot and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingUrc owner;

    public ContinuationImpl3(ForwardingUrc owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWithCache(null, null, null, null, false, this);
    }
}
