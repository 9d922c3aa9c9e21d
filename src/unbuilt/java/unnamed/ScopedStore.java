/*
 * Holds a store's key, value factory and coroutine scope, together with a volatile cached snapshot
 * and a private lock object. The bridge argument passed to the constructor is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedStore {
    public final String key;
    public final Function1 factory;
    public final CoroutineScope scope;
    public volatile StoreSnapshot cachedValue;
    public final Object lock;

    public ScopedStore(String str, LedgerSolanaBridge ledgerSolanaBridge, Function1 factory, CoroutineScope scope) {
        this.key = str;
        this.factory = factory;
        this.scope = scope;
        this.lock = new Object();
    }
}
