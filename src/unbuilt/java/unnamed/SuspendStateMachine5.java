/*
 * Continuation for the suspending HermesDelegateService.probeFunding. Its fields carry that call's
 * state between resumptions, and invokeSuspend re-enters probeFunding with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class SuspendStateMachine5 extends ContinuationImpl {
    public Object input;
    public int stateBits;

    public FundingHolder holder;
    public FundingState state;
    public String name;
    public String label;
    public BigInteger amount;
    public Object pending;

    public final HermesDelegateService owner;

    public SuspendStateMachine5(HermesDelegateService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit of stateBits marks the call as a resumption, following the usual
        // Kotlin coroutine convention.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.probeFunding(null, null, this);
    }
}
