package unnamed;

public final class SuspendingTransformContinuation extends CoroutineFrame {
    public Object result;
    public int resultLabel;
    public final AssetRepository2 repository;

    public SuspendingTransformContinuation(AssetRepository2 assetRepository, CoroutineFrame completion) {
        super(completion);
        this.repository = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repository.transform(this);
    }
}
