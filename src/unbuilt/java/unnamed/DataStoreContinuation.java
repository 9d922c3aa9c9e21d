package unnamed;

public final class DataStoreContinuation extends i74 {
    public Object result;

    public int resultState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumption, so execute continues from stored state.
        this.resultState |= 0x80000000;
        return DataStoreOperations.execute(null,null,this);
    }

    public DataStoreContinuation(g74 completion) {
        super(completion);
    }
}
