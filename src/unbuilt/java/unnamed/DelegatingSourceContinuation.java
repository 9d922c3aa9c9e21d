package unnamed;

public final class DelegatingSourceContinuation extends i74 {
    public final DelegatingSource owner;
    public int label;
    public Object result;
    public ValueFactory valueFactory;

    public DelegatingSourceContinuation(DelegatingSource owner, i74 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
