/*
 * Resolves a keyed entry from a ConfigStore as a flow. Unless a feature gate is off, that flow is
 * combined with store state and a search source to produce banner flags.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class TokenResolveFlow(
    private val source: ConfigStore,
    private val key: String,
) {
    // Emits the cached (or loaded) entry first, then a freshly fetched one if there is any.
    suspend fun resolveToken(collector: FlowCollector<ResolvedEntry?>) {
        // On a cache miss the loader is used. putIfAbsent keeps any entry stored in the meantime,
        // but the locally loaded one is still emitted.
        val cache = source.cache
        var entry = cache[key]
        if (entry == null) {
            entry = source.loader.load(key) as ResolvedEntry?
            if (entry != null) {
                cache.putIfAbsent(key, entry)
            } else {
                entry = null
            }
        }
        collector.emit(entry)
        // A null fetch result adds nothing, so collectors may see only the first, possibly null,
        // value.
        val latest = source.fetch(key)
        if (latest != null) {
            collector.emit(latest)
        }
    }

    suspend fun resolveBanner(collector: FlowCollector<BannerFlags?>) {
        if (!FeatureGate.current.isEnabled()) {
            collector.emit(BannerFlags.DISABLED)
            return
        }
        // combine emits nothing until each of the three flows has produced a value. The cast
        // throws if lazyState holds anything other than a MutableStateFlow.
        val flow = combine(
            flow { resolveToken(this) },
            source.lazyState.value as MutableStateFlow<*>,
            SearchCombiner(key, null, 6),
        )
        collector.emitAll(flow)
    }
}
