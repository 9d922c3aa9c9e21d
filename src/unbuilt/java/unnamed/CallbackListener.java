package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackListener extends ModifierNode implements UpdateCallback {
    /**
     * This has no initializer, so onUpdate throws NullPointerException until it is assigned.
     */
    public Function1 listener;

    @Override // unnamed.UpdateCallback
    public final void onUpdate(DelegatingDrawScope drawCacheModifier) {
        this.listener.invoke(drawCacheModifier);
    }
}
