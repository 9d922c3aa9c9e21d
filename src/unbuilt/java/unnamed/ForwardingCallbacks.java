/*
 * Proxies event registration and state restore to a shared ProxyState, whose source and receiver
 * start as placeholders and are swapped once a connector registration succeeds. registerHandler
 * queues handlers while the source is still pending. handle builds the real source and receiver
 * and installs them, and restoreState forwards to whichever receiver is current. Both mutating
 * paths lock on the ProxyState, so a handler cannot slip in during the swap.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class ForwardingCallbacks implements EventSource, BundleStateReceiver, ProviderHandler {

    public final ProxyState delegate;

    public ForwardingCallbacks(ProxyState delegate) {
        this.delegate = delegate;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        ((BundleStateReceiver) delegate.receiver).restoreState(savedInstanceState);
    }

    @Override
    public void registerHandler(EventHandler handler) {
        ProxyState state = this.delegate;
        synchronized (state) {
            // Handlers registered before the real source is available are kept for later
            if (((EventSource) state.source) instanceof PendingEventSource) {
                ((ArrayList) state.pendingHandlers).add(handler);
            }
            ((EventSource) state.source).registerHandler(handler);
        }
    }

    @Override
    public void handle(ValueProvider provider) {
        ProxyState state = this.delegate;
        Connector connector = (Connector) provider.get();
        ConnectorCallback callback = new ConnectorCallback(connector, (byte) 17);
        ComponentDelegate listener = new ComponentDelegate((byte) 25, false);
        ParserContext registration = ((ConnectorHost) connector).register("clx", listener);
        // Falls back to the second name when the first registration returns null; if both fail,
        // the state keeps its placeholders.
        if (registration == null) {
            ConnectorHost host = (ConnectorHost) connector;
            registration = host.register("crash", listener);
        }
        if (registration != null) {
            DragContext source = new DragContext((byte) 9, false);
            BiometricAuthenticator receiver = new BiometricAuthenticator(callback);
            synchronized (state) {
                Iterator it = ((ArrayList) state.pendingHandlers).iterator();
                while (it.hasNext()) {
                    source.handler = (EventHandler) it.next();
                }
                listener.secondary = source;
                listener.primary = receiver;
                state.source = source;
                state.receiver = receiver;
                return;
            }
        }
    }
}
