/*
 * Routes each value from an upstream flow to one of fifteen numbered behaviours plus a fallback,
 * chosen by caseIndex, inside a single FlowCollector. The three untyped slots downstream, source
 * and extra are cast to different types in each branch, so the caseIndex and the objects passed in
 * must match. Most branches transform the value and emit it to downstream as a collector. Others
 * write state, launch a coroutine or invoke stored callbacks. Cases 2 and 3 keep a running value
 * in a FlowHolder2 between emissions, so their output depends on the order in which values arrive.
 */
package unnamed
import kotlinx.serialization.json.Json

import android.content.Context
import android.net.Uri
import androidx.collection.MutableObjectFloatMap
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.api.entity.BannerEntity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

import androidx.compose.runtime.MutableState
/**
 * Each slot's type is checked only by the casts inside emit, so a wrong pairing of slots and
 * caseIndex fails with ClassCastException at the first emission, not at construction.
 */
class FlowCollectorDispatcher2(
    val downstream: Any?,
    val source: Any?,
    val extra: Any?,
    val caseIndex: Byte
) : FlowCollector<Any?> {
    /**
     * Puts the collector in downstream, the holder in source and the lambda in extra, which is the
     * layout that case 2 expects.
     */
    constructor(holder: FlowHolder2, lambda: ComposeLambda, collector: FlowCollector<Any?>, caseIndex: Byte) : this(
        collector, holder, lambda, caseIndex
    )

    /**
     * Backs case 14: fetches positions for the wallet in extra using the given NFT list result and
     * emits whatever the repository returns.
     */
    suspend fun fetchAndEmit(t: NftListResult) {
        @Suppress("UNCHECKED_CAST")
        val collector = downstream as FlowCollector<Any?>
        source as PositionRepository
        val w = extra as WalletEntity
        collector.emit(source.fetchPositions(w, t))
    }

    /**
     * Any caseIndex outside 0 to 14 falls through to the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = downstream as FlowCollector<Any?>
                // A null string emits an empty list, while text that fails to decode or a failed
                // fetch gives null and nothing is emitted; for example, value null emits
                // emptyList, and unparseable text emits nothing.
                val accounts = when (val json = value as String?) {
                    null -> emptyList<Any?>()
                    else ->
                        runCatching { Json.Default.decodeFromString(WalletAssetsResponse.serializer(), json) }
                            .getOrNull()
                            ?.let { parsed ->
                                try {
                                    source as ApiClient2
                                    val query = extra as WalletAssetsQuery
                                    source.fetchAssets(query.walletId, query.address, parsed, 0L).accounts
                                } catch (e: CancellationException) {
                                    // Cancellation is rethrown so the collecting coroutine still
                                    // stops; every other exception is logged and turned into null,
                                    // which suppresses the emission.
                                    throw e
                                } catch (e: Exception) {
                                    AppLogger.logError(e)
                                    null
                                }
                            }
                }
                if (accounts != null) {
                    collector.emit(accounts)
                }
            }

            1 -> {
                // An inactive value sets false without reading extra; otherwise the predicate held
                // in extra is applied to the transition's current value and the current scene
                // state.
                val active = value as Boolean
                source as StateSnapshot
                (downstream as FlowSink).setValue(
                    if (!active) false else @Suppress("UNCHECKED_CAST") ((extra as MutableState<*>).value as Function2<Any?, Any?, Boolean>).invoke(
                        source.transition.currentValue(),
                        source.sceneState.value
                    )
                )
            }

            2 -> {
                // The first value seeds the accumulator, later ones are folded into it
                source as FlowHolder2
                val i = source.value
                // The sentinel is compared by identity; for example, with an adding lambda, values
                // 5 then 3 emit 5 then 8.
                source.value = if (i === FlowValueKt.UNINITIALIZED) value else (extra as ComposeLambda).invoke(i, value)
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(source.value)
            }

            3 -> {
                source as FlowHolder2
                // Unlike case 2 there is no sentinel check, so the reducer also receives the
                // holder's initial value on the first emission.
                source.value = (extra as Reducer).invoke(source.value, value)
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(source.value)
            }

            4 -> {
                source as SpamRepository
                val ctx = extra as Context
                val settings = source.settings
                val wallet = value as WalletEntity
                @Suppress("UNCHECKED_CAST")
                val collector = downstream as FlowCollector<Any?>
                // The dialog runs on the Main dispatcher, and a null result means the user
                // dismissed it, so the branch returns without emitting; a confirmed answer turns
                // off later confirmations.
                if (settings.confirmDecrypt) {
                    val confirmed = withContext(Dispatchers.Main, EncryptedCommentScreenLauncher(ctx, null)) as Boolean?
                    if (confirmed == null) {
                        ErrorLogger.fail("User canceled")
                        return
                    }
                    settings.setConfirmDecrypt(!confirmed)
                }
                // The passcode check runs on every emission, even right after the dialog was
                // confirmed, and a failure also ends the branch without emitting.
                if (!source.passcodeManager.confirm(ctx, DialogSpec.DECRYPT_COMMENT)) {
                    ErrorLogger.fail("Wrong passcode")
                    return
                }
                collector.emit(wallet)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = downstream as FlowCollector<Any?>
                source as DappConnector
                val savedKeys = value as List<*>
                val targetUri = extra as Uri
                // The lookup result is emitted as returned, null included.
                collector.emit(source.findPageConnection(savedKeys, targetUri))
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = downstream as FlowCollector<Any?>
                // Emits the session's name, or null when no session matches the string in extra.
                collector.emit(((source as DeviceSessionHolder).api as ApiClient2).findSession(extra as String)?.name)
            }

            7 -> {
                val active = value as Boolean
                val snapshot = (downstream as StateSnapshot).sceneState.value as zwi
                val key = SceneKey(snapshot)
                source as LambdaCacheMap
                // Keep only the entries that belong to the current scene
                source.items.toMutableList().forEach { if (it != key) source.remove(it) }
                @Suppress("UNCHECKED_CAST")
                (extra as MutableObjectFloatMap<SceneKey>).removeIf { k, _ -> k != key }
            }

            8 -> {
                val intValue = value as Int
                // The sync is launched in the downstream scope and not awaited, so emit returns
                // before the receipts are synced.
                source as ReceiptHub; extra as Context; (downstream as CoroutineScope).launch {
                    syncReceipts(source, extra, intValue)
                }
            }

            // Each command type invokes a different stored callback; the callback is read from its
            // state at the moment the command arrives.
            9 -> when (value) {
                is PositionCommand -> (downstream as MutableState<(Any?) -> Unit>).value.invoke(value.payload)
                DismissCommand -> (source as MutableState<() -> Unit>).value.invoke()
                ConfirmCommand -> (extra as MutableState<() -> Unit>).value.invoke()
                else -> Unreachable.noWhenBranch()
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = downstream as FlowCollector<Any?>
                val event = value as EventSource3
                // Because of the short-circuit, the predicate only runs for events whose name
                // equals the string in source.
                if (event.eventName() == source as String && (extra as (EventSource3) -> Boolean).invoke(event))
                    collector.emit(value)
            }

            11 -> {
                val mode = value as Token2?
                downstream as FlowHolder4
                source as Details2
                extra as WalletViewModel2
                // Every branch dispatches the market index, the display address, the mode's market
                // and the preview coin's symbol, which is null when there is no preview coin.
                when (mode) {
                    is BuySideValue -> downstream.dispatch(Order((source as MarketDetails).marketIndex, extra.getDisplayAddress(), mode.market, (extra.previewState.value as CoinInfo?)?.symbol))
                    is CashOutSideValue -> downstream.dispatch(ActionHolder(ActionPayload((source as MarketDetails).marketIndex, extra.getDisplayAddress(), mode.market, (extra.previewState.value as CoinInfo?)?.symbol)))
                    is SellSideValue -> downstream.dispatch(SizeChange((source as MarketDetails).marketIndex, extra.getDisplayAddress(), mode.market, mode.size, (extra.previewState.value as CoinInfo?)?.symbol))
                    is MarginSideValue -> downstream.dispatch(MarginChange((source as MarketDetails).marketIndex, extra.getDisplayAddress(), mode.market, mode.isIncrease, (extra.previewState.value as CoinInfo?)?.symbol))
                    else -> Unreachable.noWhenBranch()
                }
            }

            12 -> {
                val event = value as FormEvent?
                @Suppress("UNCHECKED_CAST")
                (downstream as MutableStateHolder).apply {
                    when (event) {
                        // A null event is treated the same way as an unknown event type.
                        null -> Unreachable.noWhenBranch()
                        is SetCoinsEvent -> setCoins(event.coins)
                        is ResetEvent -> inputState.value = StateUpdater()
                        is ValueEvent -> (source as (Any?) -> Unit).invoke(event.value)
                        is ErrorEvent -> (extra as (Any?) -> Unit).invoke(event.error)
                        else -> Unreachable.noWhenBranch()
                    }
                }
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = downstream as FlowCollector<Any?>
                val imgLoader = (source as MarketViewModel).bannerFilter
                val settings = (extra as WalletEntity).id
                @Suppress("UNCHECKED_CAST")
                val raffles = value as List<RaffleEntity>
                collector.emit(
                    imgLoader.filterHidden(settings, ArrayList<BannerEntity>().also { list ->
                        raffles.forEach { raffle -> RaffleBannerMapper.toBannerEntity(raffle)?.let(list::add) }
                    })
                )
            }

            // Delegates to fetchAndEmit, which casts the slots itself.
            14 -> fetchAndEmit(value as NftListResult)

            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = downstream as FlowCollector<Any?>
                // Pairs each value with the StateFlow's value read at emit time, so later changes
                // to that flow alone trigger no emission.
                collector.emit((source as ComposeLambda).invoke(value, (extra as StateFlow<*>).value))
            }
        }
    }
}
