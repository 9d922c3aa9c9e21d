package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation8 extends ContinuationImpl {

    public ValueProvider2 state;
    public Object result;
    public int label;

    public final ResourceLoader2 this$0;

    public LoadContinuation8(ResourceLoader2 resourceLoader, Continuation cn) {
        super(cn);
        this.this$0 = resourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit in label tells load to resume with this continuation instead of creating a
        // new one
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }

}
