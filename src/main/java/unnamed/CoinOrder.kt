@file:JvmName("CoinOrder")

package unnamed

/** The chains shown first, ahead of the registry order. None is pinned. */
@JvmField
val pinnedChains: List<CoinNetwork> = emptyList()

/** The pinned chains, then every other chain in registry order. */
@Suppress("UNCHECKED_CAST")
@JvmField
val orderedChains: Lazy<List<CoinNetwork>> = lazy(DependencyFactory2(13) as () -> List<CoinNetwork>)

/** Each chain's position in [orderedChains]. */
@Suppress("UNCHECKED_CAST")
@JvmField
val positions: Lazy<Map<CoinNetwork, Int>> = lazy(DependencyFactory2(14) as () -> Map<CoinNetwork, Int>)

@JvmField
val order: List<CoinNetwork> = orderedChains.value

/** All chains in display order. */
fun WalletRegistry.all(): List<CoinNetwork> = orderedChains.value
