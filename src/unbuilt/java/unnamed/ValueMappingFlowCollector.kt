/*
 * Adapts an untyped upstream flow to a typed downstream collector by casting, projecting,
 * filtering or converting each value before emitting it. The single emit method dispatches on kind
 * every call, and kind is fixed at construction, so every value sent to one collector takes the
 * same branch. Casts to T are unchecked, so the caller must pair each kind with a matching
 * upstream type and T; a value of the wrong type fails with ClassCastException where the branch
 * casts it.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each value before handing it to [downstream]; [kind] selects the transformation.
 */
class ValueMappingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val kind: Byte,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Codes 0 to 28 each select one branch; any other code, negatives included, falls through
        // to the final branch.
        when (kind.toInt()) {
            0 -> downstream.emit((value as PositionEvent).position as T)
            1 -> {
                // The cast only checks the type. The event is otherwise unused and null is always
                // emitted, so T must be nullable here.
                value as ResetEvent
                downstream.emit(null as T)
            }
            // Kinds 2 to 7, 14 and 15 are filters: a value of another type is silently skipped, so
            // downstream may receive fewer items than upstream sent.
            2 -> if (value is ConfirmEvent) downstream.emit(value as T)
            3 -> if (value is CancelEvent) downstream.emit(value as T)
            4 -> if (value is ErrorEvent) downstream.emit(value as T)
            5 -> if (value is SuccessEvent) downstream.emit(value as T)
            6 -> if (value is LoadingEvent) downstream.emit(value as T)
            7 -> if (value is PositionEvent) downstream.emit(value as T)
            8 -> {
                // A null entity is accepted. The c field is emitted only when m() returns true;
                // otherwise null is emitted.
                val walletEntity = value as WalletEntity?
                downstream.emit((if (walletEntity != null && walletEntity.m()) walletEntity.c else null) as T)
            }
            9 -> downstream.emit((value as SelectDestination).value as T)
            // Comparing with true maps both null and false to false.
            10 -> downstream.emit(((value as ValueSupplier5).get() == true) as T)
            11 -> downstream.emit((value as ValueSupplier5).get() as T)
            12 -> downstream.emit((value as TextFlagHolder).text as T)
            13 -> downstream.emit((value as TextFlagHolder).flag as T)
            14 -> if (value is OpenDestination) downstream.emit(value as T)
            15 -> if (value is SelectDestination) downstream.emit(value as T)
            16 -> {
                val list = value as List<CameraId>
                val arrayList = ArrayList<Any>()
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val cameraId = iterator.next()
                    // Each entry is parsed on its own, and a throw or a null result just drops
                    // that entry. For example, three ids with one failure emit a two-element list,
                    // and an empty input emits an empty list.
                    val createRequest = try {
                        PaymentUtils.parse(cameraId.value, null, null)
                    } catch (e: Exception) {
                        null
                    }
                    if (createRequest != null) {
                        arrayList.add(createRequest)
                    }
                }
                downstream.emit(arrayList as T)
            }
            17 -> downstream.emit((value as SessionStarter).session.key() as T)
            // A state that is not RaffleContent emits null rather than being filtered out.
            18 -> downstream.emit(((value as RaffleState) as? RaffleContent)?.value as T)
            19 -> {
                val accountEventEntity = value as AccountEventEntity
                // Events whose body is still in progress are withheld, so only finished ones pass
                // downstream.
                if (!accountEventEntity.body.inProgress) {
                    downstream.emit(value as T)
                }
            }
            20 -> {
                // Kinds 20 and 21 ignore the payload beyond its type check and emit true for each
                // arrival.
                value as Unit
                downstream.emit(true as T)
            }
            21 -> {
                value as String
                downstream.emit(true as T)
            }
            22 -> {
                // Kinds 22 and 23 behave identically, and entries the mapper returns null for are
                // dropped.
                val list2 = value as List<PackageInfo2>
                val arrayList2 = ArrayList<Any>()
                val iterator2 = list2.iterator()
                while (iterator2.hasNext()) {
                    val map = PackageMapper.map(iterator2.next())
                    if (map != null) {
                        arrayList2.add(map)
                    }
                }
                downstream.emit(arrayList2 as T)
            }
            23 -> {
                val list3 = value as List<PackageInfo2>
                val arrayList3 = ArrayList<Any>()
                val iterator3 = list3.iterator()
                while (iterator3.hasNext()) {
                    val map2 = PackageMapper.map(iterator3.next())
                    if (map2 != null) {
                        arrayList3.add(map2)
                    }
                }
                downstream.emit(arrayList3 as T)
            }
            // toInt truncates, so 3 gives true, while 0, 0.7 and -2 give false.
            24 -> downstream.emit(((value as Number).toInt() > 0) as T)
            25 -> downstream.emit((value as SessionStarter).session.key() as T)
            26 -> downstream.emit((value as String).trim() as T)
            27 -> {
                // The same m() check as kind 8, additionally gated on the earn feature. A null
                // entity gives false.
                val walletEntity2 = value as WalletEntity?
                downstream.emit((walletEntity2 != null && walletEntity2.m() && PerpsFeature.instance.isEarnEnabled()) as T)
            }
            28 -> downstream.emit((value as WalletCurrency).c as T)
            else -> {
                // A null account, asset or asset type yields a null config, so this emits false.
                // It emits true only for Bitcoin or Tron chain configs.
                val config = (value as AccountWithDetails?)?.asset?.assetType?.getConfig()
                val isSupportedChain = config is BitcoinChainConfig || config is TronChainConfig
                downstream.emit((if (isSupportedChain) true else false) as T)
            }
        }
    }
}
