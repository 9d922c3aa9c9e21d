/*
 * Registers back callbacks with a dispatcher state that is created lazily on the first
 * getDispatcher call. addCallback ties one registration to a lifecycle and a resource scope;
 * registerInvokedDispatcher bridges a platform OnBackInvokedDispatcher in with two wrappers.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
    public final Runnable callback;
    public final Lazy lazyDispatcher;

    public BackCallbackRegistrar(Runnable callback) {
        this.callback = callback;
        this.lazyDispatcher = LazyKt.lazy(new ContextSource(this, (byte) 17));
    }

    public final void addCallback(LifecycleOwnerRef owner, ResourceScope scope) {
        scope.getClass();
        ReceiptParams lifecycle = owner.getLifecycle();
        // A lifecycle that is already DESTROYED gets nothing registered, and the scope gains no
        // children or closeables.
        if (((LifecycleRegistry) lifecycle).state == LifecycleState.DESTROYED) {
            return;
        }
        CallbackGuard barrier = new CallbackGuard(owner, scope);
        CallbackRegistration session = new CallbackRegistration(scope, barrier);
        scope.children.add(session);
        // The session is registered with the dispatcher while disabled, before the lifecycle
        // observer is attached.
        session.setEnabled(false);
        ConnectionSettings.register(this.getDispatcher().callbacks, session);
        LifecycleCallbackObserver observer = new LifecycleCallbackObserver(session, this, lifecycle);
        lifecycle.addObserver(observer);
        ObserverRemoval observerHandle = new ObserverRemoval(lifecycle, observer, (byte) 1);
        // The removal handle for the observer is kept in scope.closeables next to the session in
        // scope.children.
        scope.closeables.add(observerHandle);
    }

    public final BackDispatcherState getDispatcher() {
        return (BackDispatcherState) this.lazyDispatcher.getValue();
    }

    public final void registerInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        dispatcher.getClass();
        // Two wrappers over the same dispatcher, built with 0 and 1,000,000, are added with
        // priorities 1 and 0 in that order.
        this.getDispatcher().callbacks.addWithPriority(new InvokedDispatcherCallback(dispatcher, 0), 1);
        this.getDispatcher().callbacks.addWithPriority(new InvokedDispatcherCallback(dispatcher, 1_000_000), 0);
    }
}
