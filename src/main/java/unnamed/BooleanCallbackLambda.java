/*
 * Defers a call to a one-argument callback with a stored boolean. The id byte decides whether the
 * value is passed as is or negated, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackLambda implements Function0 {
    public final Function1 callback;
    public final boolean value;
    public final byte id;

    public BooleanCallbackLambda(Function1 callback, boolean value, byte id) {
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only id 1 passes the value unchanged. Ids 0 and 2 to 5, and any other id, pass its
        // negation. For example, with value true, id 1 calls callback(true) and id 3 calls
        // callback(false).
        switch (this.id) {
            case 0:
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
        }
    }

}
