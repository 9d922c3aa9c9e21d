package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationCase extends ContinuationImpl {

    public Object result;
    public int label;

    public final CaseFlowCollector2 this$0;

    public EmitContinuationCase(CaseFlowCollector2 collector, Continuation cn) {
        super(cn);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // with the sign bit set in label, emit treats this object as its own resumed state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
