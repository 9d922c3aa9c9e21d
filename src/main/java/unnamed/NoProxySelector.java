/*
 * ProxySelector that sends every URI straight through. select answers with a one-element list
 * holding Proxy.NO_PROXY, and connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    /**
     * Shared singleton, because the selector keeps no state.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override 
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override 
    public final List select(URI uri) {
        // A null URI is logged as an error and yields null instead of a list.
        if (uri != null) {
            return kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        Logger3.error("uri must not be null");
        return null;
    }
}
