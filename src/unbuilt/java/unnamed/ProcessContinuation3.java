/*
 * Keeps the state of a suspended BatteryQuoteViewModel.scheduleRefresh call: when resumed it saves
 * the result, flags label and calls scheduleRefresh again with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation3 extends ContinuationImpl {
    public final BatteryQuoteViewModel owner;
    public int label;
    public Object result;

    public ProcessContinuation3(BatteryQuoteViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        // The result is saved before re-entry so that scheduleRefresh can read the awaited value
        // from this field.
        this.result = result;
        this.label = previous | Integer.MIN_VALUE;
        // The high bit marks a resume, so scheduleRefresh can reuse this continuation.
        return this.owner.scheduleRefresh(null, this);
    }
}
