package unnamed;

public final class EmitContinuation69 extends i74{

    public final MappingCollector4 owner;
    public Object result;
    public int label;

    public EmitContinuation69(MappingCollector4 owner, g74 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value; the resumed state lives in this continuation.
        return this.owner.emit(null, this);
    }
}
