/*
 * Suspension state for MoonPayProvider.findOffer. Resuming stores the result, sets the label's top
 * bit and calls findOffer again with null arguments and this object as its continuation, which
 * also carries the saved key.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelContinuation extends ContinuationImpl {

    public final MoonPayProvider owner;

    public Object fieldResult;
    public int fieldLabel;
    public String fieldKey;

    public LabelContinuation(MoonPayProvider owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.fieldResult = result;
        this.fieldLabel |= Integer.MIN_VALUE;
        return owner.findOffer(null, null, this);
    }
}
