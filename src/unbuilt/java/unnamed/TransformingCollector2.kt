/*
 * Adapts one flow collector into many value mappings, chosen by a byte mode fixed at construction.
 * Each emitted value is cast to the type its mode expects, mapped, and forwarded to the downstream
 * collector within the same suspend call. The collector keeps no state between emissions. Modes
 * outside 0 to 15, negative ones included, all take the final branch. Casting a value of the wrong
 * class throws instead of forwarding anything.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class TransformingCollector2(
    val downstream: FlowCollector<Any?>,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The mode selects which mapping is applied before forwarding to the downstream collector.
        when (mode.toInt()) {
            // Emits true only when all of these hold: a snapshot exists, it is not initially
            // loading, it resolves to a last good value, and that value's positions list is empty.
            // A null anywhere along the chain yields false rather than null, because of the ==
            // true comparison.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val snapshot = value as PerpsPortfolioSnapshot?
                downstream.emit(snapshot?.takeIf { !it.isInitialLoading }?.resolveLastGood()?.positions?.isEmpty() == true)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val address = value as String?
                downstream.emit(address != null)
            }
            // Maps each vault item to its UI form, then keeps only the first entry per
            // network/vaultAddress key. For example, two items with the same slug and address but
            // different APY keep only the earlier one. A null list is forwarded as null.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val raw = value as List<EarnVaultItem>?
                val normalized = raw?.map { item ->
                    EarnVaultUi(
                        network = item.networkSlug,
                        vaultAddress = item.vaultAddress,
                        assetSymbol = item.assetSymbol,
                        assetIconUrl = item.assetIconUrl,
                        networkIcon = NetworkInfo.getNetworkBadge(item.networkSlug)?.icon,
                        apyFormatted = CurrencyFormatter.formatPercent(item.apy).toString(),
                        protocolName = item.protocolName,
                    )
                }?.distinctBy { "${it.network}/${it.vaultAddress}" }
                downstream.emit(normalized)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val productType = value as ProductType?
                downstream.emit(productType == ProductType.Earn)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val productType = value as ProductType?
                downstream.emit(productType == ProductType.Perps)
            }
            // The cast is to a non-null list, so a null value throws here instead of emitting.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val addresses = (value as List<AccountWithDetails>).map { it.asset.address }
                downstream.emit(addresses)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = (value as WalletEntity).address
                downstream.emit(owner)
            }
            // Pairs the address with the cache-only policy; a null address stays null inside the
            // pair.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val addr = value as String?
                downstream.emit(addr to RequestCache.CacheOnly)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val addr = value as String?
                downstream.emit(addr to RequestCache.Network)
            }
            // Becomes true for every policy except CacheOnly. So a pair produced by mode 7 maps to
            // false, and one from mode 8 maps to true.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<String, RequestCache>
                downstream.emit(pair.first to (pair.second != RequestCache.CacheOnly))
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val status = value as ApiStatus?
                downstream.emit(status?.message)
            }
            // The Boolean cast only checks the type. Its value is ignored, and a Unit signal is
            // emitted.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                value as Boolean
                downstream.emit(Unit)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                value as Boolean
                // Buy availability is read on each emission, so the list reflects the setting at
                // that moment. The order is Send, Buy or Deposit, Swap, Stake.
                val buyType = if (AppSettings.isBuyAvailable()) ActionType.Buy else ActionType.Deposit
                downstream.emit(listOf(ActionType.Send, buyType, ActionType.Swap, ActionType.Stake))
            }
            // Unlike mode 10, a null status or a null message emits nothing at all.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val status = value as ApiStatus?
                status?.message?.let {
                    downstream.emit(it)
                }
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = (value as WalletEntity).address
                downstream.emit(owner)
            }
            // A null map is accepted and still produces a Unit signal.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                value as Map<*, *>?
                downstream.emit(Unit)
            }
            else -> {
                // Only the first list element is used, and an empty list emits null. Its a field
                // must be a valid UUID string, or fromString throws.
                @Suppress("UNCHECKED_CAST")
                val info = (value as List<sym>).firstOrNull()
                val workInfo =
                    info?.let {
                        // When r is empty, vr4.b is used instead. A zero e passes null rather than
                        // calling bym.
                        dym(
                            UUID.fromString(info.a), info.b, HashSet(info.p), info.c, if (info.r.isNotEmpty()) info.r.get(0) else vr4.b, info.h, info.m, info.g, info.d, if (info.e != 0L) bym(info.e, info.f) else null, if (info.b == cym.ENQUEUED) {
                                // This value is computed only when b is ENQUEUED. Every other
                                // state receives Long.MAX_VALUE.
                                dyn.l(
                                    info.b == cym.ENQUEUED && info.h > 0,
                                    info.h,
                                    info.i,
                                    info.j,
                                    info.k,
                                    info.l,
                                    info.e != 0L,
                                    info.d,
                                    info.f,
                                    info.e,
                                    info.n,
                                )
                            } else {
                                Long.MAX_VALUE
                            },
                            info.o,
                            info.q
                        )
                    }
                downstream.emit(workInfo)
            }
        }
    }
}
