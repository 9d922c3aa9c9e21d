package unnamed;

import java.math.BigInteger;

public final class SuspendStateMachine5 extends i74 {
    public Object input;
    public int stateBits;

    public FundingHolder holder;
    public FundingState state;
    public String name;
    public String label;
    public BigInteger amount;
    public Object pending;

    public final HermesDelegateService owner;

    public SuspendStateMachine5(HermesDelegateService owner, i74 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.probeFunding(null, null, this);
    }
}
