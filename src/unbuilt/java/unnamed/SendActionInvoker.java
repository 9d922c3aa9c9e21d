/*
 * No-argument callback that sends one fixed action to a store, choosing the action by the kind
 * byte given at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendActionInvoker implements Function0 {
    public final byte kind;
    public final CachedFlowStore store;

    public SendActionInvoker(CachedFlowStore cachedFlowStore, byte b) {
        this.kind = b;
        this.store = cachedFlowStore;
    }

    @Override
    public final Object invoke() {
        // The store is used through its action-dispatch type, since only sendAction is needed.
        ActionDispatcher5 actionDispatcher5 = this.store;
        switch (this.kind) {
            case 0:
                actionDispatcher5.sendAction(FilterEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                actionDispatcher5.sendAction(FilterEventAlt1.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                actionDispatcher5.sendAction(FilterEventAlt2.INSTANCE);
                return Unit.INSTANCE;
            // Kinds other than 0, 1 and 2 fall back to the same action as kind 0.
            default:
                actionDispatcher5.sendAction(FilterEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
