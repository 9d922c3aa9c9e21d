package unnamed;

public final class EmitContinuationSource extends i74 {

    public Object result;
    public int label;

    public final SourceMappingCollector this$0;

    public EmitContinuationSource(SourceMappingCollector collector, g74 cn) {
        this.this$0 = collector;
        super(cn);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit of label tells emit it is being resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
