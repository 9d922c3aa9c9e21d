/*
 * No-argument callback that passes holder.id to callback when holder is non-null and then returns
 * Unit; with a null holder, callback is not invoked at all.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionalValueCallback implements Function0 {

    /**
     * Every value of kind, whether 0, 1, 2 or any other, runs the same null check and call, so
     * changing kind does not change the result.
     */
    public final byte kind;
    public final StatusInfo holder;

    public final Function1 callback;

    public OptionalValueCallback(StatusInfo statusInfo, Function1 function1, byte b) {
        this.kind = b;
        this.holder = statusInfo;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Function1 function1 = this.callback;
        StatusInfo statusInfo = this.holder;
        switch (b) {
            case 0:
                if (statusInfo != null) {
                    // Only the id is handed on; the rest of the StatusInfo is not passed to the
                    // callback.
                    function1.invoke(statusInfo.id);
                }
                return Unit.INSTANCE;
            case 1:
                if (statusInfo != null) {
                    function1.invoke(statusInfo.id);
                }
                return Unit.INSTANCE;
            case 2:
                if (statusInfo != null) {
                    function1.invoke(statusInfo.id);
                }
                return Unit.INSTANCE;
            default:
                if (statusInfo != null) {
                    function1.invoke(statusInfo.id);
                }
                return Unit.INSTANCE;
        }
    }
}
