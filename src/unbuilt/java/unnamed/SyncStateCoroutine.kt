/*
 * Derives a new SyncState from provider metadata. syncProviders first decides whether stored
 * tokens are stale, then resets or normalizes them, and when a reset or session refresh is needed
 * builds a new session, persists it in a background coroutine and marks providers as loaded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Replaces the settings of the state with the default ones.
internal fun SyncService.resetSettings(state: SyncState): SyncState {
    return state.copy(settings = DefaultConfig.create())
}

internal fun SyncService.syncProviders(state: SyncState): SyncState {
    val providers = this.providers
    val needsRefresh = this.needsSessionRefresh(state)
    var tokens = state.tokens
    // 1 when the stored tokens have to be reset, 0 when they still match a provider
    val reset: Int = run loop@{
        val tokens = tokens ?: return@loop 1
        // Once providers are loaded, stored tokens are kept without checking descriptors.
        if (providers.loaded) return@loop 0
        val list = CollectionUtils3.toArrayList(providers.descriptors)
        val matches = ArrayList<Pair<ProviderDescriptor, ProviderRecord>>()
        for (descriptor in list) {
            val record = tokens[descriptor.asset]
            if (record != null) {
                matches.add(Pair(descriptor, record))
            }
        }
        if (matches.isEmpty()) return@loop 1
        for (pair in matches) {
            val descriptor = pair.first
            val record = pair.second
            val a = providers.currentAsset() == descriptor.asset
            val b = descriptor.version
            // Tokens stay when any record matches its descriptor's version; for the current asset
            // the fiat must also match, so a same-version record with another fiat does not count.
            if (if (a) b != record.version || providers.currentFiat() != record.fiat else b != record.version) continue
            return@loop 0
        }
        1
    }
    val needsTokens = this.needsTokenRefresh(state)
    if (reset != 0) {
        tokens = providers.normalize(emptyMap())
    } else if (needsTokens) {
        tokens = providers.normalize(tokens)
    }
    val session = if (reset != 0) null else state.session
    if (needsRefresh || reset != 0) {
        val newSession = this.sessionBuilder.build(session)
        val store = this.store
        // The launch is not awaited, so the returned state may come before the session is stored.
        CoroutineScope(store.coroutineContext).launch(block = PersistCoroutine(store, newSession, null))
        providers.loaded = true
        return SyncState(newSession, null, tokens)
    }
    if (needsTokens) {
        return state.copy(tokens = providers.normalize(tokens))
    }
    return state
}
