package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
    public RequestCloseById holder;
    public String key;
    public Object result;
    public int label;
    public final FetchHandler owner;

    public FetchContinuation4(FetchHandler fetchHandler, Continuation continuation) {
        super(continuation);
        this.owner = fetchHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // fetch is re-entered with a null request; its state comes back through this
        // continuation's fields.
        return this.owner.fetch(null, this);
    }
}
