/*
 * Holds the state of a suspended this$0.load call: timestamp and key survive the suspension and
 * result holds the resumed value. The sign bit ORed into label marks a resumption before load is
 * re-entered with 0L and null.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public long timestamp;
    public String key;
    public Object result;
    public int label;
    public final DeviceSessionHolder this$0;

    public SuspendStateMachine4(DeviceSessionHolder deviceSessionHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, this, null);
    }
}
