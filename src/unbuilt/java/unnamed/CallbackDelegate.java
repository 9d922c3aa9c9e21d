/*
 * Wraps a CallbackHolder as a Function1 that passes its argument on to the CallbackDelegate held
 * in the holder's callbackRef.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDelegate extends CallbackBase implements Function1 {
    public final CallbackHolder owner;

    public CallbackDelegate(CallbackHolder callbackHolder) {
        this.owner = callbackHolder;
    }

    /**
     * callbackRef is read again on each invocation, not cached here; the result of call is dropped
     * and Unit is returned.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((CallbackDelegate) this.owner.callbackRef.getValue()).call(obj);
        return Unit.INSTANCE;
    }

    /**
     * owner serves as both container and property descriptor.
     */
    @Override
    public final ContainerDescriptor getContainer() {
        return this.owner;
    }

    @Override
    public final PropertyDescriptor getProperty() {
        return this.owner;
    }
}
