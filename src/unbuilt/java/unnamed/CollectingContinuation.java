/*
 * Continuation for AddressLookupResolver.resolveAddresses that holds the suspended call's state.
 * Resuming re-enters that method with null arguments, so the state comes from these fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class CollectingContinuation extends ContinuationImpl {
    public SolanaTransaction caller;
    public ArrayList collected;
    public Object result;
    public int label;

    public CollectingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume rather than a fresh entry.
        label |= Integer.MIN_VALUE;
        return AddressLookupResolver.resolveAddresses(null, null, this);
    }
}
