/*
 * V0 passes each value to callback, which must already be set, then returns it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackModifier extends mm8 {

    public Function1 callback;

    @Override
    public final qrm V0(final qrm value) {
        this.callback.invoke(value);
        return value;
    }
}
