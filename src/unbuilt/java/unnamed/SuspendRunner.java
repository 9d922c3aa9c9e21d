/*
 * Coroutine continuation for a suspending call: on resumption it stores the result, sets the sign
 * bit of labelBits and re-enters DeviceState.run with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public OptionalConfig2 continuation;
    public RequestBodySource sourceFlow;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return DeviceState.run(null, null, this);
    }

    public SuspendRunner(Continuation continuation) {
        super(continuation);
    }
}
