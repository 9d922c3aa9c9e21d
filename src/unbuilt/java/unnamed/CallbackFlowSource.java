/*
 * Base for sources that expose a callback registry as a flow. observe hands an InitialLoadAction
 * over this source to callbackFlow, which runs that action for each collection. Subclasses inherit
 * priority 7 and a usability test on network snapshots.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CallbackFlowSource implements FlowSource5 {

    public final ListenerRegistry2 callbackSource;

    public CallbackFlowSource(ListenerRegistry2 callbackSource) {
        // getClass() acts as an explicit null check, so a null registry throws
        // NullPointerException here rather than later.
        callbackSource.getClass();
        this.callbackSource = callbackSource;
    }

    @Override
    public final Flow observe(JobConstraints constraints) {
        constraints.getClass();
        InitialLoadAction action = new InitialLoadAction(this, null, (byte) 14);
        return FlowKt.callbackFlow(action);
    }

    public int getPriority() {
        return 7;
    }

    public boolean isUsable(Object source) {
        NetworkSnapshot state = (NetworkSnapshot) source;
        state.getClass();
        // Usable when the network is disconnected, unvalidated or metered; only a connected,
        // validated, unmetered snapshot returns false.
        return !state.connected || !state.validated || state.metered;
    }
}
