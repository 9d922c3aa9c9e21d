/*
 * Looks up, or lazily creates, a per-name object pool in a concurrent map held by the hub. Each
 * pool's factory uses the hub's security Provider when one is set.
 */
package unnamed;

import java.security.Provider;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class ProviderLookup implements Marker5 {

    public ProviderLookup(AppFeatureHub hub, String str, LookupKey key) {
        super();
        // Null hub or key fails here with NullPointerException.
        hub.getClass();
        key.getClass();
        ConcurrentHashMap map = (ConcurrentHashMap) hub.sink;
        Object o = map.get(str);
        // One pool per name, created on first use.
        if (o == null) {
            final Provider provider = (Provider) hub.source;
            // Without a Provider the factory uses the default lookup. With one, the factory is
            // bound to that Provider.
            final Function0 function = (provider == null) ? new DefaultInstanceFunction(str, (byte) 2) : new ProviderInstanceFunction(str, provider, (byte) 2);
            o = new ObjectPool(function);
            // If another thread stored a pool first, its pool is taken instead, so every caller
            // ends up sharing one pool per name.
            final Object putIfAbsent = map.putIfAbsent(str, o);
            if (putIfAbsent != null) {
                o = putIfAbsent;
            }
        }
        ObjectPool pool = (ObjectPool) o;
    }

    public ProviderLookup() {}
}
