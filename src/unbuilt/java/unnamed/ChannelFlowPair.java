/*
 * Holds a CallbackFlowSource together with the ProducerScope it pairs with; both are fixed at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelFlowPair {
    public final CallbackFlowSource flow;
    public final ProducerScope scope;

    public ChannelFlowPair(CallbackFlowSource flow, ProducerScope scope) {
        this.flow = flow;
        this.scope = scope;
    }
}
