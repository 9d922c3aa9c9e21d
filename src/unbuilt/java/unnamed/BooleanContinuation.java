/*
 * Suspension state for BatteryQuoteViewModel.monitorQuote. It keeps an int, a TimedSession and a
 * boolean across suspensions. On resume it stores the result, sets the label's sign bit and calls
 * monitorQuote again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public int savedInt;
    public TimedSession cache;
    public boolean flag;
    public final BatteryQuoteViewModel this$0;
    public Object result;
    public int label;

    public BooleanContinuation(BatteryQuoteViewModel continuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.monitorQuote(false, this);
    }
}
