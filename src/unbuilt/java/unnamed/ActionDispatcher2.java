/*
 * Turns one callback argument into an action sent to the PerpsViewModel. Type 0 casts the argument
 * to a String and sends OpenDepositDetails, and any other type casts it to a SortOption and sends
 * SetSortValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    public final byte actionType;
    public final PerpsViewModel dispatcher;

    public ActionDispatcher2(PerpsViewModel perpsViewModel, byte b) {
        this.actionType = b;
        this.dispatcher = perpsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewModelBase target = this.dispatcher;
        switch (this.actionType) {
            case 0:
                String orderId = (String) obj;
                // Calling getClass() on a null argument throws a NullPointerException, so null
                // never reaches the action constructor.
                orderId.getClass();
                target.sendAction(new OpenDepositDetails(orderId));
                return Unit.INSTANCE;
            default:
                SortOption value = (SortOption) obj;
                value.getClass();
                target.sendAction(new SetSortValue(value));
                return Unit.INSTANCE;
        }
    }
}
