package unnamed;

public final class SignContinuation extends ContinuationFrame {
    public final SignProcessor processor;
    public Object result;
    public SignRequest request;
    public int label;

    public SignContinuation(SignProcessor processor, ContinuationFrame continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because a resumed call reads its saved state, such as request,
        // from this frame.
        return this.processor.sign(null, null, null, this);
    }
}
