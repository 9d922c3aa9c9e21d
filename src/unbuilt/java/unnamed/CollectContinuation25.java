package unnamed;

public final class CollectContinuation25 extends i74 {
    public Object result;
    public int label;
    public final CollectOwner owner;

    public CollectContinuation25(CollectOwner collectOwner, i74 continuation) {
        super(continuation);
        this.owner = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks resumption, so collect continues from the saved label.
        return this.owner.collect(this);
    }
}
