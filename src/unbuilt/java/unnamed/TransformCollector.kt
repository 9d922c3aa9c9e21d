/*
 * Filters, maps or replaces each value with one collector before passing it on to downstream, with
 * the behaviour chosen by the kind byte. Most kinds cast the incoming value to the type they
 * expect, so a value of another type throws ClassCastException. Kinds 4 and 5 test the type
 * instead and drop anything that does not match. Some kinds pass a value on only when a condition
 * holds, some emit a value derived from it, and some emit a fixed event whatever arrives. The kind
 * is fixed at construction.
 */
package unnamed

import unnamed.PerpsAutoCloseDraft as PriceDetails

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

class TransformCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * This constructor always selects kind 0, the filter that keeps only final payloads.
     */
    constructor(downstream: FlowCollector<Any?>, feature: PerpsReviewFeature) : this(downstream, 0)

    /**
     * Each branch emits at most one value, and this call suspends until downstream.emit returns,
     * so a slow downstream also slows this collector.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val event = value as PayloadChangeEvent
                // The event goes on only when PerpsReviewFeature.isFinal reports its payload as
                // final; other events are dropped.
                val finished = PerpsReviewFeature.isFinal(event.payload)
                if (finished) {
                    downstream.emit(event)
                }
            }
            1.toByte() -> {
                val pair = value as Pair<*, *>
                val screenState = pair.second as ScreenState2
                // Pairs whose screen state is LIVE are dropped, and pairs in any other lifecycle
                // state pass through whole.
                if (screenState.state != LifecycleState2.LIVE) {
                    downstream.emit(pair)
                }
            }
            2.toByte() -> {
                val enabled = value as Boolean
                // Only true passes, so downstream never sees false.
                if (enabled) {
                    downstream.emit(value)
                }
            }
            3.toByte() -> {
                val screenState = value as ScreenState2
                val enabled = screenState.enabled
                // Both conditions must hold, so a state with enabled=true and loading=true is
                // dropped.
                if (enabled && !screenState.loading) {
                    downstream.emit(screenState)
                }
            }
            4.toByte() -> {
                // This is a type test rather than a cast, so values of other types, including
                // null, are dropped instead of throwing.
                if (value is PayloadChangeEvent) {
                    downstream.emit(value)
                }
            }
            5.toByte() -> {
                if (value is PayloadChangeEvent) {
                    downstream.emit(value)
                }
            }
            6.toByte() -> {
                val backEnabled = (value as RefHolder).value
                downstream.emit(PriceDetailsEvent(backEnabled))
            }
            7.toByte() -> {
                // The input is ignored, and every value becomes NoopEvent.
                downstream.emit(NoopEvent)
            }
            8.toByte() -> {
                val must = (value as OkResult).value
                downstream.emit(must)
            }
            9.toByte() -> {
                val fail = value as Failed2
                val errors = (fail.value as Identity).errorType
                downstream.emit(errors)
            }
            10.toByte() -> {
                // A null input emits null.
                val trip = value as PerpsPlannedTrade?
                var trade: Amount? = null
                if (trip != null) {
                    val plan = trip.plan
                    val orderKind = plan.kind
                    // Only sized kinds carry a native amount; the optional one only while enabled
                    val baseNative: Long? = when (orderKind) {
                        is SizedKind -> orderKind.nativeAmount
                        is OptionalSizedKind -> if (orderKind.sizeEnabled) orderKind.nativeAmount else null
                        else -> null
                    }
                    // BigDecimal.valueOf(long, scale) reads the Long as unscaled, so nativeAmount
                    // 150000 with 4 decimals gives 15.0000. When no native amount applies, null is
                    // emitted.
                    if (baseNative != null) {
                        trade = Amount(trip.request.symbol(), BigDecimal.valueOf(baseNative, plan.kind.getScale().decimals))
                    }
                }
                downstream.emit(trade)
            }
            11.toByte() -> {
                val raw = value as Optional2
                // A Present gives its value, and any other Optional2 gives null.
                val planned = (raw as? Present<*>)?.value
                downstream.emit(planned)
            }
            12.toByte() -> {
                val orderKind = (value as PerpsPlannedTrade).plan.kind
                // The result is true only for a ToggleKind that is both unlocked and enabled; any
                // other kind emits false.
                val enabled = orderKind is ToggleKind && !orderKind.locked && orderKind.enabled
                downstream.emit(enabled)
            }
            13.toByte() -> {
                // The input is ignored, and the same resource id is emitted every time.
                downstream.emit(TextResIdEvent(2131953124))
            }
            14.toByte() -> {
                val pair = value as Pair<*, *>
                val needed = pair.first as Identity
                val reason = needed.errorType
                val kind = needed.errorDetails
                // Only the first element of the pair is read; its error type and details together
                // select the string resource.
                val stringRes = PerpsTradeRules.getErrorStringRes(reason, kind)
                downstream.emit(TextResIdEvent(stringRes))
            }
            15.toByte() -> {
                downstream.emit(true)
            }
            16.toByte() -> {
                downstream.emit(PressEvent)
            }
            17.toByte() -> {
                val invalid = value as PayloadChangeEvent
                val errors = invalid.payload
                // The payload is used twice: as the error itself and, through
                // resolveInvalidAutoClose, as the source of the detail kind.
                val kind = PerpsTradeRules.resolveInvalidAutoClose(errors)
                val stringRes = PerpsTradeRules.getErrorStringRes(errors, kind)
                downstream.emit(TextResIdEvent(stringRes))
            }
            18.toByte() -> {
                downstream.emit(ReleaseEvent)
            }
            19.toByte() -> {
                val pair = value as Pair<*, *>
                val needed = pair.first as Identity
                val sType = pair.second as ScreenState2
                val orderErrorType = needed.errorType
                val kind = sType.kind
                var failure: PriceDetails? = null
                // Only a RefKind screen kind supplies its value here; otherwise the failure stays
                // null.
                if (kind is RefKind) {
                    failure = kind.value
                }
                val reason = needed.errorDetails
                downstream.emit(Failure4(orderErrorType, failure, reason))
            }
            20.toByte() -> {
                // Kinds 20 to 23 act the same way, emitting NoMessageEvent for any input.
                downstream.emit(NoMessageEvent)
            }
            21.toByte() -> {
                downstream.emit(NoMessageEvent)
            }
            22.toByte() -> {
                downstream.emit(NoMessageEvent)
            }
            23.toByte() -> {
                downstream.emit(NoMessageEvent)
            }
            24.toByte() -> {
                val up = value as ButtonState
                // Only a value equal to DisabledButton passes, and any other state becomes null.
                val down = if (up == DisabledButton) up else null
                downstream.emit(down)
            }
            25.toByte() -> {
                val balance = value as EmptyBalance
                // The cast requires an EmptyBalance, but the value emitted is the current
                // wall-clock time in milliseconds.
                val now = System.currentTimeMillis()
                downstream.emit(now)
            }
            26.toByte() -> {
                val fail = value as Failed2
                // This emits the failure's inner value itself, unlike kind 9, which reads
                // errorType from it.
                downstream.emit(fail.value)
            }
            27.toByte() -> {
                val box = value as BooleanHolder
                val enabled = box.value
                downstream.emit(enabled)
            }
            28.toByte() -> {
                val valid = value as OkResult?
                var plan: PresentValue<*>? = null
                if (valid != null) {
                    // A null input gives null; otherwise the result's value must be a PresentValue
                    // or the cast throws.
                    plan = valid.value as PresentValue<*>
                }
                downstream.emit(plan)
            }
            else -> {
                // Every kind above 28, and any negative kind, lands here and must receive a
                // RecordHolder.
                val record = (value as RecordHolder).value
                downstream.emit(record)
            }
        }
    }
}
