package unnamed;

public final class MultiParamContinuation extends i74 {
    public Object target;
    public String firstText;
    public String secondText;
    public Object extra;
    public Object input;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return CompositionUtils.fetchLottieResult(null, null, null, null, null, null, this);
    }

    public MultiParamContinuation(g74 continuation) {
        super(continuation);
    }
}
