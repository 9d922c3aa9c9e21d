/*
 * Holds the locals of a suspended amount-loading coroutine across suspension points. Resuming
 * re-enters the loader's load method with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class AmountSuspendContinuation extends ContinuationImpl {
    public CoroutineScope2 pendingState;
    public AmountHolderFactory config;
    public float ratio;
    public Ref.LongRef viewModel;
    public ScheduledEvent scope;
    public int index;
    public Object result;
    public int label;

    public AmountSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load to continue from the stored label.
        this.label |= Integer.MIN_VALUE;
        return AmountLoader.load(null, null, null, this);
    }
}
