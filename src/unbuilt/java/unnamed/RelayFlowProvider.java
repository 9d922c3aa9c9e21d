/*
 * Zero-argument factory that builds a relay event flow from a BalanceRepository, choosing the flow
 * by selector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class RelayFlowProvider implements Function0 {
    public final BalanceRepository relayHolder;
    public final byte selector;

    public RelayFlowProvider(BalanceRepository balanceRepository, byte selector) {
        this.selector = selector;
        relayHolder = balanceRepository;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                BalanceRepository balanceRepository = relayHolder;
                // Selector 0 runs each web-socket event through RelayEventHandler, transforms it
                // and shares the result in ScopeHolder.scope. Sharing starts lazily on the first
                // subscriber and replays the last value to later ones.
                return FlowKt.shareIn(new ActionFlowTransformer(FlowKt.onEach(balanceRepository.getRelayService().observeWebSocketEvent(), new RelayEventHandler(balanceRepository, null, (byte) 0)), balanceRepository, (byte) 7), ScopeHolder.scope, SharingStarted.Companion_2.getLazily(), 1);
            default:
                BalanceRepository balanceRepository2 = relayHolder;
                // Every other selector returns a cold flow of adapted subscription requests, each
                // handed to InitialLoadAction. Each invoke builds a new flow.
                return FlowKt.onEach(new ActionFlowAdapter(balanceRepository2.getRelayService().observeSubscriptionRequest(), (byte) 27), new InitialLoadAction(balanceRepository2, null, (byte) 20));
        }
    }
}
