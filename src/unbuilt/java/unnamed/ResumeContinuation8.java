package unnamed;

public final class ResumeContinuation8 extends i74 {
    public int label;
    public int labelBits;
    public Object result;
    public int resultBits;
    public final SwapViewModel viewModel;

    public ResumeContinuation8(SwapViewModel swapViewModel, i74 continuation) {
        super(continuation);
        this.viewModel = swapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and marks the resume with the top bit before re-entering
        // runProgressAnimation.
        this.resultBits |= 0x80000000;
        return this.viewModel.runProgressAnimation(this);
    }
}
