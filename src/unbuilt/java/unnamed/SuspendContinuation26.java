package unnamed;

public final class SuspendContinuation26 extends i74 {

    public final DotsAnimator owner;
    public int label;
    public Object result;

    public SuspendContinuation26(DotsAnimator dotsAnimator, i74 continuation) {
        super(continuation);
        this.owner = dotsAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(this);
    }
}
