package unnamed;

public final class SuspendStateMachine extends i74 {
    public FindItemArgument saved;
    public Object result;
    public int label;

    public SuspendStateMachine(g74 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so findItem continues instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return PaymentSupport.findItem(null, null, null, this);
    }
}
