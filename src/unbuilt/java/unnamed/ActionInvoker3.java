/*
 * Wraps a deferred call: invoke builds the held request, passes the built value to the held
 * action, then returns Unit. Both switch branches do the same thing, so kind does not change the
 * outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker3 implements Function0 {
    public final byte kind;
    public final Function1 action;
    public final BalanceRequest request;

    public ActionInvoker3(Function1 action, BalanceRequest request, byte kind) {
        this.kind = kind;
        this.action = action;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.request.build());
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.request.build());
                return Unit.INSTANCE;
        }
    }
}
