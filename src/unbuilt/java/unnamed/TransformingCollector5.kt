/*
 * Filters or maps each value from an upstream Flow according to the mode byte fixed at
 * construction, so one instance always applies the same branch. The selected branch may forward
 * the value unchanged, derive a new value from it, emit a constant, or drop it. Type-filter
 * branches use is-checks and drop values of other types. Branches that cast without checking throw
 * ClassCastException when given the wrong type.
 */
package unnamed

import com.peldevex.wallet.api.entity.ConfigEntity
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Flow 转换操作符 — 多类型 switch 分发
class TransformingCollector5(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte
) : FlowCollector<Any?> {
    /**
     * A negative byte, or any mode above 28, falls through to the else branch, which expects a
     * Boolean.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                if (value is NavigationEvent) downstream.emit(value)
            }
            1 -> {
                if (value is ErrorEvent) downstream.emit(value)
            }
            2 -> {
                if (value is MessageEvent) downstream.emit(value)
            }
            3 -> {
                if (value is ProgressEvent) downstream.emit(value)
            }
            4 -> {
                if (value is DismissEvent) downstream.emit(value)
            }
            5 -> {
                if (value is CloseEvent) downstream.emit(value)
            }
            6 -> {
                if (value is NoticeEvent) downstream.emit(value)
            }
            7 -> {
                if (value is CloseEvent) downstream.emit(value)
            }
            8 -> {
                if (value is SlippageSelection) downstream.emit(value)
            }
            9 -> {
                if (value is QueryEvent) downstream.emit(value)
            }
            10 -> {
                if (value is JumpEvent) downstream.emit(value)
            }
            11 -> {
                if (value is JumpEvent) downstream.emit(value)
            }
            12 -> {
                // findFirst(it.status == NotJoined && progress.zeroFeeEndsAt.isAfter(now))
                val first = (value as List<*>).firstOrNull { item ->
                    run {
                        // Every list element must be a RaffleEntity. The first NotJoined entry
                        // whose zero-fee end time is still in the future wins. A missing progress
                        // or end time counts as no match. If nothing matches, null is emitted as
                        // the id rather than skipping the emission.
                        val entity = item as RaffleEntity
                        // OffsetDateTime.now() is read again for each element, so the cutoff moves
                        // slightly as the list is scanned.
                        entity.status == JoinState.NotJoined && entity.progress?.zeroFeeEndsAt?.isAfter(OffsetDateTime.now()) == true
                    }
                } as RaffleEntity?
                downstream.emit(first?.id)
            }
            13 -> {
                // buildSwapRequest(it.swap)
                val request = AppUtils5.buildSwapRequest((value as SwapOperation).swap)
                downstream.emit(request)
            }
            14 -> {
                // it != Status.None
                val b = (value as Status3) != Status3.None
                // Emits true for every status except None, including any status added later.
                downstream.emit(b)
            }
            15 -> {
                if (value is TransactionsEvent) downstream.emit(value)
            }
            16 -> {
                // parse a realtime message into a typed event
                val message = value as RealtimeMessage
                AppLogger.debug("realtimeV2", message.parsedData.value)
                val json: JSONObject = message.parsedData.value
                // A missing "type" yields an empty string, which matches no case below, so nothing
                // is emitted.
                val type = json.optString("type")
                // Finality defaults to an empty string when absent, so StatusEvent never receives
                // null.
                val finality = json.optString("finality", "")
                var event: Any? = null
                // Most types collapse into a StatusEvent. A trace_invalidated message always gets
                // an empty finality. A transactions message also carries the whole JSON object.
                when (type) {
                    "actions" -> event = StatusEvent(finality)
                    "account_state_change" -> event = StatusEvent(finality)
                    "trace" -> event = StatusEvent(finality)
                    "trace_invalidated" -> event = StatusEvent("")
                    "jettons_change" -> event = StatusEvent(finality)
                    "transactions" -> event = TransactionsEvent(finality, json)
                }
                // Unknown message types leave event null and are silently dropped.
                if (event != null) {
                    downstream.emit(event)
                }
            }
            17 -> {
                if (!(value as ConfigEntity).empty) {
                    downstream.emit(value)
                }
            }
            18 -> {
                val state = value as TransferState
                // Pairs the send amount first and the receive amount second.
                val pair = PairValue(state.send.amount, state.receive.amount)
                downstream.emit(pair)
            }
            19 -> {
                // The cast means a value that is not a WrapperValue throws; WrapperMarker
                // instances are dropped and all others pass.
                if (!((value as WrapperValue) is WrapperMarker)) {
                    downstream.emit(value)
                }
            }
            20 -> {
                if ((value as InitState) == InitState.Initialized) {
                    downstream.emit(value)
                }
            }
            21 -> {
                // Turns any upstream value into Unit, acting as a plain signal.
                downstream.emit(Unit)
            }
            22 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            // Modes 23 and 24 emit true and mode 25 emits false, whatever the input value was.
            23 -> {
                downstream.emit(true)
            }
            24 -> {
                downstream.emit(true)
            }
            25 -> {
                downstream.emit(false)
            }
            26 -> {
                // Events whose body is still in progress are held back until a finished version
                // arrives.
                if (!(value as AccountEventEntity).body.inProgress) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            28 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Passes only true values; false is dropped.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
        }
    }
}
