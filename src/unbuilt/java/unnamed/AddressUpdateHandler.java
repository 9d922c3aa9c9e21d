/*
 * Routes a string into a TokenRepositoryImpl by mode: 0 sets it as the address, any other mode
 * emits it on inputEvents, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressUpdateHandler implements Function1 {
    public final TokenRepositoryImpl target;
    public final byte mode;

    public AddressUpdateHandler(TokenRepositoryImpl target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        TokenRepositoryImpl target = this.target;
        String value = (String) obj;
        switch (mode) {
            case 0:
                // getClass makes a null string fail with NullPointerException before it reaches
                // the repository.
                value.getClass();
                target.setAddress(value);
                return Unit.INSTANCE;
            default:
                value.getClass();
                target.inputEvents.tryEmit(value);
                return Unit.INSTANCE;
        }
    }
}
