/*
 * Holds suspended progress for startTopUp. Each resume stores the incoming value, marks label, and
 * re-enters startTopUp with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {

    public AccountWithDetails holder;

    public WalletKeyDerivation session;

    public TimedSession state;

    public Object result;

    public int label;

    /**
     * Resume frame for BatteryQuoteViewModel.startTopUp; holder, session and state are not written
     * here.
     */
    public final BatteryQuoteViewModel owner;
    public FlowContinuation2(BatteryQuoteViewModel batteryQuoteViewModel, ContinuationImpl completion) {
        super(completion);
        owner = batteryQuoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object startTopUp;
        result = object;
        // Sets only the sign bit, so the step number held in label's lower bits is kept.
        label = (label | Integer.MIN_VALUE);
        // Passes startTopUp's result back unchanged, including any suspension marker.
        startTopUp = owner.startTopUp(this);
        return (Object)startTopUp;
    }
}
