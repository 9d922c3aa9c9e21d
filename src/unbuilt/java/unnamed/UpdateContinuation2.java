package unnamed;

public final class UpdateContinuation2 extends i74 {
    public int label;
    public boolean forced;
    public String name;
    public final SwapViewModel repository;
    public Object result;

    public UpdateContinuation2(SwapViewModel swapViewModel, i74 continuationImpl) {
        super(continuationImpl);
        this.repository = swapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call. findAccountByAddress is re-entered with this
        // continuation, null and false.
        this.label |= Integer.MIN_VALUE;
        return this.repository.findAccountByAddress(this, null, false);
    }
}
