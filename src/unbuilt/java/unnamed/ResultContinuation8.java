package unnamed;

public final class ResultContinuation8 extends i74 {

    public Object result;

    public final RemoteDataSource delegate;

    public int label;

    public ResultContinuation8(RemoteDataSource remoteDataSource, i74 continuationImpl) {
        super(continuationImpl);
        this.delegate = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invoke = this.delegate.fetchByName(null, null, this);
        // The suspension marker is returned as is. Any other result is wrapped in lbh.
        return invoke == n94.COROUTINE_SUSPENDED ? invoke : new lbh(invoke);
    }
}
