/*
 * Gathers the bodies of many unrelated one-argument callbacks behind one Function1 type. Each
 * instance fixes an owner, a captured value and a case number when it is constructed, and invoke
 * casts all three to the types its branch expects before running that branch. The branches cover
 * chart and review-screen updates, merges of funding records, database inserts and row mapping,
 * click and touch forwarding, lazy list building, and lifecycle and reference-counted scopes. No
 * state is kept between calls except what the captured objects hold. A case number paired with
 * values of other types fails at the first cast with a ClassCastException.
 */
package unnamed
import androidx.lifecycle.LifecycleOwner

import androidx.compose.foundation.lazy.LazyListScope
import android.view.MotionEvent
import android.view.View

import com.peldevex.tonkeeper.ui.screen.backup.main.list.holder.RecoveryPhraseHolder
import com.peldevex.tonkeeper.ui.screen.send.boc.RemoveExtensionScreen
import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionState
import com.peldevex.tonkeeper.ui.screen.settings.extensions.list.Item
import com.peldevex.tonkeeper.ui.screen.settings.extensions.list.holder.PluginHolder
import com.peldevex.tonkeeper.ui.screen.staking.stake.options.list.holder.PoolHolder
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.holder.RewardsHistoryTitleHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.ReNewDomainsHolder

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
// Runs one of several single-argument lambda bodies, chosen by caseIndex,
// over the captured owner and capture values.
class LambdaDispatcher4(
    val owner: Any?,
    val capture: Any?,
    val caseIndex: Byte
) : Function1<Any?, Any?> {

    /**
     * Branches that only cause effects return Unit, while branches that build or map something
     * return that value, so callers must know which case they hold.
     */
    override fun invoke(p1: Any?): Any? {

        when (caseIndex.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as PerpsReviewFeature.SendViewModel
                @Suppress("UNCHECKED_CAST")
                val capture = capture as MutableState<PerpsAutoCloseDraft>
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as PerpsAutoCloseDraft

                // The captured state and the view model both receive the same draft object, which
                // keeps the two in step.
                capture.value = p1
                owner.sendAction(PerpsReviewContract.Action.SetValue(p1))
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as LoadStatus
                @Suppress("UNCHECKED_CAST")
                val capture = capture as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as ConfigurationEditor

                // The flags are enabled on the editor before the status tag is set on it.
                ConfigurationFlags.enable(p1)
                // A ready chart is still reported as loading until the flag is set
                val status = (if (owner == LoadStatus.READY && !capture.value) LoadStatus.LOADING else owner).name
                    .lowercase(Locale.ROOT)
                // Lowercasing with Locale.ROOT keeps the tag independent of the device language.
                // For example, READY while the flag is still false gives perps_chart_loading, and
                // READY with the flag set gives perps_chart_ready.
                ConfigurationKeys.setTag(p1, "perps_chart_$status")
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as Function1<PerpsChartPoint?, Any?>
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ChartPriceLevels
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as CrosshairEvent?

                val time: Long? = if (p1 != null) p1.time - capture.timeOffset else null
                // The event time is shifted back by the captured offset, so an event at 1000 with
                // an offset of 200 gives 800. The change callback fires for the first non-null
                // time and whenever the time differs from the previous one.
                if (time != null) {
                    val lastTime = capture.lastTime
                    if (lastTime == null || time != lastTime) {
                        capture.onTimeChanged.invoke()
                    }
                }
                // The last time is stored even when it is null. After an absent event, the next
                // time therefore counts as a change, even if it equals the time seen earlier.
                capture.lastTime = time

                val point: PerpsChartPoint?
                point = if (time == null) {
                    null
                } else {
                    // A non-null time implies a non-null event, so the assertion holds here. A
                    // missing index is read as 0.
                    val intValue: Int = p1!!.leftmostIndex ?: 0
                    // Negative indexes are clamped to 0, so -3 reads the first candle. An index
                    // past the end, such as 10 with five candles, gives null and falls back to the
                    // last candle.
                    var candle: ChartCandle? = capture.candles.getOrNull(if (intValue >= 0) intValue else 0)
                    if (candle == null) {
                        candle = capture.candles.lastOrNull()
                    }
                    // With no candles at all, the point uses the shifted time for both of its
                    // fields.
                    PerpsChartPoint(time, candle?.time ?: time)
                }
                // The owner callback runs on every event, and it receives null when the event is
                // absent.
                owner.invoke(point)
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as PerpsFundingProcessor
                @Suppress("UNCHECKED_CAST")
                val capture = capture as PerpsFundingResponse
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as PerpsFundingRecord

                // The state is resolved from the response together with the record's current
                // state.
                val state = owner.resolveState(capture, p1.state)
                // Details and message prefer the response's values over the record's. The
                // transaction hash keeps the record's existing value and only falls back to one
                // resolved from the response.
                val details = owner.resolveDetails(capture) ?: p1.details
                val txHash = p1.txHash ?: owner.resolveTxHash(capture)
                val message = capture.message ?: p1.message
                // The timestamp also prefers the response, and every other field of the record is
                // kept by the copy.
                return p1.copy(
                    state = state,
                    txHash = txHash,
                    message = message,
                    timestamp = capture.timestamp ?: p1.timestamp,
                    details = details
                )
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as DepositStepSigning
                @Suppress("UNCHECKED_CAST")
                val capture = capture as DepositReadyResponse
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as PerpsFundingRecord

                // Moves the record to the authorization state and attaches the ready response and
                // the owner's signing request. All other fields of the record stay as they were.
                return p1.copy(
                    state = DepositState.NEEDS_AUTHORIZATION,
                    readyResponse = capture,
                    signingRequest = owner.signingRequest
                )
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as PerpsFundingStep
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ActionData
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as PerpsFundingRecord

                // The record comes from the argument, so this branch acts as a transform over
                // whichever record the caller supplies. It returns the record built with the
                // owner's step id and the captured action data.
                return FundingRecords.withStep(p1, owner.stepId, capture)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as ConfirmationHandler
                @Suppress("UNCHECKED_CAST")
                val capture = capture as PerpsOperationStepEntity
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as SqlConnection

                // The caller supplies the connection. This branch only issues the insert and
                // returns Unit, unlike case 7, which returns the insert's result.
                owner.stepAdapter.insert(p1, capture)
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as ConfirmationHandler
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ConfirmationRequest
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as SqlConnection

                // Returns whatever the adapter's insertReturning yields for the captured request.
                return owner.requestAdapter.insertReturning(p1, capture)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as PerpsReviewFeature.FeatureViewModel
                @Suppress("UNCHECKED_CAST")
                val capture = capture as Function1<PerpsAutoCloseDraft, Any?>
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as PerpsAutoCloseDraft

                // The event action is sent before the captured callback runs, so the view model
                // receives the draft first.
                owner.sendAction(PerpsReviewContract.Action.SendActionEvent(p1))
                capture.invoke(p1)
                return Unit
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as EventHandlerImpl
                @Suppress("UNCHECKED_CAST")
                val capture = capture as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as String

                // Only start when nothing is in progress yet
                if (owner.state.value == null) {
                    // The launched block receives the owner and the string argument. When a state
                    // is already set, the string is dropped and the caller gets no signal.
                    capture.launch(block = PorkBunApi(owner, p1, null, 2))
                }
                return Unit
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as PluginHolder
                @Suppress("UNCHECKED_CAST")
                val capture = capture as Item.Plugin
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as View

                // Click cases 10, 12, 20, 24 and 28 and the final branch all pass the holder, its
                // item and the clicked view to a static handler on the holder's class, and they
                // return that handler's result.
                return PluginHolder.onPluginClick(owner, capture, p1)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as MotionDispatcher
                @Suppress("UNCHECKED_CAST")
                val capture = capture as TouchEventMonitor
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as MotionEvent

                // On ACTION_DOWN the handler's answer decides whether the gesture is dispatched
                if (p1.actionMasked == 0) {
                    // Only the handler's answer on the down event sets the owner's state. True
                    // means Dispatching and false means NotDispatching.
                    owner.second = if (capture.onTouchEvent.invoke(p1) as Boolean) MotionState.Dispatching
                    else MotionState.NotDispatching
                } else {
                    // For move, up and other events the handler still runs, but its answer is
                    // ignored. The state chosen at the down event therefore lasts for the whole
                    // gesture.
                    capture.onTouchEvent.invoke(p1)
                }
                return Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as PoolHolder
                @Suppress("UNCHECKED_CAST")
                val capture = capture as com.peldevex.tonkeeper.ui.screen.staking.stake.options.list.Item.Pool
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as View

                return PoolHolder.onPoolClick(owner, capture, p1)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as DefaultFinder
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ActionRequest
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as SqlConnection

                // Uses the same insert pattern as case 6, but goes through the owner's codec with
                // an action request.
                owner.codec.insert(p1, capture)
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as ArityFunctionReference
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ParserConfig
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as ColumnSelection
                val cursor = p1 as RowCursor

                val adapters = capture.adapters
                // Maps one fourteen-column row read by index 0 to 13, so the select list must keep
                // this column order. Columns 9 and 12 are decoded into maps, column 13 into a
                // list, and column 5 through the first decoder. Columns 7, 9, 11, 12 and 13 may be
                // null and pass through as null. A null in any other column throws a
                // NullPointerException at its assertion.
                return owner.map(
                    cursor.getLong(0)!!,
                    cursor.getString(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3)!!,
                    cursor.getString(4)!!,
                    (adapters.first as SqlResultDecoder).decode(cursor.getString(5)!!),
                    cursor.getString(6)!!,
                    cursor.getString(7),
                    cursor.getString(8)!!,
                    cursor.getString(9)?.let { (adapters.second as SqlResultDecoder).decode(it) as Map<*, *> },
                    cursor.getString(10)!!,
                    cursor.getLong(11),
                    cursor.getString(12)?.let { (adapters.third as SqlResultDecoder).decode(it) as Map<*, *> },
                    cursor.getString(13)?.let { (adapters.fourth as ListDecoder).decode(it) as List<*> }
                )
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as ArityFunctionReference
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ParserConfig
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as ColumnSelection
                val cursor = p1 as RowCursor

                val adapters = capture.adapters
                // Reads the same fourteen columns with the same decoders and null rules as case
                // 14.
                return owner.map(
                    cursor.getLong(0)!!,
                    cursor.getString(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3)!!,
                    cursor.getString(4)!!,
                    (adapters.first as SqlResultDecoder).decode(cursor.getString(5)!!),
                    cursor.getString(6)!!,
                    cursor.getString(7),
                    cursor.getString(8)!!,
                    cursor.getString(9)?.let { (adapters.second as SqlResultDecoder).decode(it) as Map<*, *> },
                    cursor.getString(10)!!,
                    cursor.getLong(11),
                    cursor.getString(12)?.let { (adapters.third as SqlResultDecoder).decode(it) as Map<*, *> },
                    cursor.getString(13)?.let { (adapters.fourth as ListDecoder).decode(it) as List<*> }
                )
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as ArityFunctionReference
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ParserConfig
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as ColumnSelection
                val cursor = p1 as RowCursor

                val adapters = capture.adapters
                // Uses the same column order, decoders and null rules as case 14.
                return owner.map(
                    cursor.getLong(0)!!,
                    cursor.getString(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3)!!,
                    cursor.getString(4)!!,
                    (adapters.first as SqlResultDecoder).decode(cursor.getString(5)!!),
                    cursor.getString(6)!!,
                    cursor.getString(7),
                    cursor.getString(8)!!,
                    cursor.getString(9)?.let { (adapters.second as SqlResultDecoder).decode(it) as Map<*, *> },
                    cursor.getString(10)!!,
                    cursor.getLong(11),
                    cursor.getString(12)?.let { (adapters.third as SqlResultDecoder).decode(it) as Map<*, *> },
                    cursor.getString(13)?.let { (adapters.fourth as ListDecoder).decode(it) as List<*> }
                )
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as ComposableLambda5
                @Suppress("UNCHECKED_CAST")
                val adapters = (capture as ParserHolder).adapters
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as ColumnSelection
                val cursor = p1 as RowCursor

                // Maps a four-column row. Column 0 and the decoded columns 2 and 3 must be
                // non-null, while a null column 1 passes a null list.
                return owner.invoke(
                    cursor.getString(0)!!,
                    cursor.getString(1)?.let { adapters.listDecoder.decode(it) as List<*> },
                    adapters.firstDecoder.decode(cursor.getString(2)!!),
                    adapters.secondDecoder.decode(cursor.getString(3)!!)
                )
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as PairingHandler2
                @Suppress("UNCHECKED_CAST")
                val capture = capture as Function1<Throwable, Any?>
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as Throwable

                // The error is logged with its text and then handed to the captured callback, so
                // the caller still learns of the failure.
                owner.logger.error("Failed to send a session proposal: $p1")
                capture.invoke(p1)
                return Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as DeeplinkHandler?
                @Suppress("UNCHECKED_CAST")
                val capture = capture as String
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as String

                if (owner != null) {
                    // The captured string is appended to the link before processing, and false
                    // goes as the second argument. With no handler, the link is dropped.
                    owner.onProcessDeeplink(RaffleLinks.appendRaffleWalletId(p1, capture), false)
                }
                return Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as ReNewDomainsHolder
                @Suppress("UNCHECKED_CAST")
                val capture = capture as com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item.RenewDomains
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as View

                return ReNewDomainsHolder.onRenewClick(owner, capture, p1)
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as State<List<Any?>>
                val receiver = capture as ReceiveTokensViewModel
                val lazyListBuilder = p1 as LazyListScope

                // The list is read from the state once, so the size, keys, content types and item
                // content all use that same snapshot. The item content also gets the state itself
                // and the view model.
                val items = owner.value
                val keySelector = KeySelector(13)
                val size = items.size
                val keyFactory = IndexedKeyFactory(keySelector, items, 7)
                val contentTypeFactory = ContentTypeFactory(items, 14)
                val itemContentFactory = ItemContentFactory(items, receiver, owner, 2)
                val content = ComposableContent(true, 2039820996, itemContentFactory)
                (lazyListBuilder as LazyListScope).items(size, keyFactory, contentTypeFactory, content)
                return Unit
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as Dispatcher2
                @Suppress("UNCHECKED_CAST")
                val capture = capture as ValueListener?

                owner.dispatch(p1)
                // The dispatcher always receives the value first. The listener is optional and
                // sees the same value afterwards.
                if (capture != null) {
                    capture.onValue(p1)
                }
                return Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as DispatchFunction2
                @Suppress("UNCHECKED_CAST")
                val capture = capture as Throwable?
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as Throwable?

                synchronized(owner.stateLock) {
                    // Cancellations are not attached to the close cause
                    if (capture != null && p1 != null) {
                        // Only errors other than cancellations are recorded as suppressed on the
                        // close cause. A close cause plus an IllegalStateException keeps both,
                        // while a close cause plus a CancellationException keeps just the close
                        // cause.
                        val suppressed = if (p1 is CancellationException) null else p1
                        if (suppressed != null) {
                            ExceptionsCommon.addSuppressed(capture, suppressed)
                        }
                    }
                    // Both writes happen under the owner's lock, so the close cause and the
                    // ShutDown state are set together. The close cause is written even when it is
                    // null.
                    owner.closeCause = capture
                    owner.state.value = RecomposerStateEnum.ShutDown
                }
                return Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as RecoveryPhraseHolder
                @Suppress("UNCHECKED_CAST")
                val capture = capture as com.peldevex.tonkeeper.ui.screen.backup.main.list.Item.RecoveryPhrase
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as View

                return RecoveryPhraseHolder.onRecoveryPhraseClick(owner, capture, p1)
            }
            25 -> {
                val owner = owner as LifecycleOwner?
                val capture = capture as LifecycleCallbacks

                // The observer is built whether or not an owner exists, but it is registered only
                // on a non-null owner's lifecycle.
                val observer = LifecycleEventHandler(capture, 0)
                owner?.lifecycle?.addObserver(observer)
                // Without an owner the callbacks are moved straight to the resumed state
                if (owner == null) {
                    capture.state = LifecycleEvent.ON_RESUME.targetState()
                    capture.refresh()
                }
                // The returned object bundles the owner, the observer and the callbacks, and the
                // owner in it may be null.
                return CompositeObserver(owner, observer, capture, 4)
            }
            26 -> {
                val owner = owner as ScopedViewModel
                val key = capture

                val scopeCache = owner.registry().entries
                // Gets or creates the ref for this key in the registry's entries, so callers with
                // equal keys share one ref.
                val ref = (scopeCache.get(key) ?: KeyedRef(key).also {
                    scopeCache.put(key, it)
                }) as KeyedRef
                // Each call raises the count by one, so two calls for the same key leave one ref
                // whose count has risen by two. The count lives on the shared ref, not per caller.
                ref.refCount++
                val scopeKey = ScopeKey(ref, owner, key)
                return SwitchDisposable(scopeKey, 17)
            }
            27 -> {
                val owner = owner as ScopedViewModel
                val lifecycle = capture as Lifecycle2

                // Uses the same get-or-create and count as case 26, but always under the default
                // key. It returns an observer tied to the captured lifecycle.
                val key = TaggedValue.DEFAULT
                val scopeCache = owner.registry().entries
                val ref = (scopeCache.get(key) ?: KeyedRef(key).also {
                    scopeCache.put(key, it)
                }) as KeyedRef
                ref.refCount++
                val scopeKey = ScopeKey(ref, owner, key)
                return CompositeObserver(scopeKey, lifecycle, owner, 5)
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = owner as RemoveExtensionScreen
                @Suppress("UNCHECKED_CAST")
                val capture = capture as SendTransactionState.Details
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as View

                return RemoveExtensionScreen.onDetailsClick(owner, capture, p1)
            }
            else -> {
                // Any caseIndex not matched above, including negative values, ends up here and is
                // handled as a rewards title click.
                @Suppress("UNCHECKED_CAST")
                val owner = owner as RewardsHistoryTitleHolder
                @Suppress("UNCHECKED_CAST")
                val capture = capture as com.peldevex.tonkeeper.ui.screen.staking.viewer.list.Item.RewardsHistoryTitle
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as View

                return RewardsHistoryTitleHolder.onTitleClick(owner, capture, p1)
            }
        }
    }
}
