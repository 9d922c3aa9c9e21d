/*
 * Adapts one upstream flow to many uses: each value is filtered, cast or projected according to
 * the mode byte fixed at construction, then passed to the wrapped downstream collector. Modes 0–3,
 * 8 and 26–28 only filter and forward the value unchanged, while the other numbered modes replace
 * it with a boolean, number, field or result object. Casts are not checked against the mode, so a
 * value of the wrong type for the chosen mode throws instead of being skipped.
 */
package unnamed

import com.peldevex.wallet.api.entity.ConfigEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters or maps each value according to [mode] before forwarding it downstream.
 */
internal class SwitchingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {

    constructor(
        downstream: FlowCollector<Any?>,
        feature: PerpsReviewFeature,
        mode: Byte,
    ) : this(downstream, mode)

    /**
     * Suspends for as long as downstream.emit does, and in mode 24 also for the added delay, so
     * upstream cannot run ahead of the consumer.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> if (value is SetActiveEvent) downstream.emit(value)
            1 -> if (value is SetActiveEvent) downstream.emit(value)
            2 -> if (value is SecondaryEvent) downstream.emit(value)
            3 -> if (value is SetSortValue) downstream.emit(value)
            // Truncates to Int before comparing: 3 gives true, while 0, -1 and 0.9 all give false.
            4 -> downstream.emit((value as Number).toInt() > 0)
            5 -> {
                // The cast only asserts the type; the Unit itself is dropped and replaced by a
                // constant, false here and true in mode 6.
                value as Unit
                downstream.emit(false)
            }
            6 -> {
                value as Unit
                downstream.emit(true)
            }
            // The state is read only when the supplier is a SuccessWrapper. For any other
            // supplier, error is null and isIdle is false, and only isEmpty depends on the
            // supplier itself.
            7 -> {
                val supplier = value as ValueSupplier5<*>
                val success = supplier as? SuccessWrapper<*>
                val state = success?.state as RequestState3<*>?
                val isEmpty = supplier is EmptyBalance<*>
                val errorState = state as? ErrorState5<*>
                val error = errorState?.error
                val isIdle = state == IdleState
                downstream.emit(StateResult(isEmpty, error, isIdle))
            }
            8 -> if (value is ActionSetValue) downstream.emit(value)
            9 -> downstream.emit((value as FormContext).isMultichain)
            10 -> {
                val currency = value as CurrencyInfo?
                val decimals = currency?.decimals ?: 2
                downstream.emit(decimals)
            }
            // Emits null for a null input or a null inner value, the Load's own error for a Load,
            // and Credential.UNKNOWN for any other source.
            11 -> {
                val failed = value as Failed2?
                val source = failed?.value as MessageSource?
                val error = if (source == null) null else {
                    if (source is Load) {
                        source.error
                    } else Credential.UNKNOWN
                }
                downstream.emit(error)
            }
            12 -> {
                val result = value as ApiResult2?
                val bounds = result?.getOrNull() as PerpsPositionBounds?
                downstream.emit(bounds)
            }
            13 -> {
                val result = value as ApiResult2?
                val isFailed = result != null && result is Failed2
                downstream.emit(isFailed)
            }
            // Unlike mode 12, this expects a non-null ValueSupplier5 and unwraps it with get()
            // before reading the trading state.
            14 -> {
                val supplier = value as ValueSupplier5<*>
                val result = supplier.get() as ApiResult2?
                val tradingState = result?.getOrNull() as PerpsTradingState?
                downstream.emit(tradingState)
            }
            15 -> {
                val tradingState = value as PerpsTradingState?
                val rules = tradingState?.rules
                downstream.emit(rules)
            }
            16 -> {
                val tradingState = value as PerpsTradingState?
                val flags = tradingState?.flags ?: AmountState2.DEFAULT
                downstream.emit(flags)
            }
            17 -> {
                val result = value as ApiResult2?
                val tradingState = result?.getOrNull() as PerpsTradingState?
                val availableBalance = tradingState?.availableBalance
                downstream.emit(availableBalance)
            }
            18 -> {
                val failed = value as Failed2?
                val errorInfo = failed?.value as ErrorInfo?
                downstream.emit(errorInfo)
            }
            19 -> {
                val supplier = value as ValueSupplier5<*>
                val result = supplier.get() as ApiResult2?
                val detail = result?.getOrNull() as PerpsPositionDetail?
                downstream.emit(detail)
            }
            20 -> {
                val failed = value as Failed2?
                val errorInfo = failed?.value as ErrorInfo?
                downstream.emit(errorInfo)
            }
            21 -> {
                val detail = value as PerpsPositionDetail?
                val position = detail?.position
                downstream.emit(position)
            }
            22 -> downstream.emit((value as Number).toInt() > 0)
            23 -> {
                // Every EventSource3 is reduced to the single StreamEventType.EVENT, whatever it
                // carries.
                value as EventSource3
                downstream.emit(StreamEventType.EVENT)
            }
            24 -> {
                val eventType = value as StreamEventType
                // Emitting before the pause lets the consumer see the value at once. Only EVENT
                // then holds back the next upstream value for 300 ms; other types pass without
                // waiting.
                downstream.emit(eventType)
                if (eventType == StreamEventType.EVENT) {
                    delay(300)
                }
            }
            25 -> {
                val isRestricted = (value as ConfigEntity).restrictionLevel == RestrictionLevel.Restricted
                downstream.emit(isRestricted)
            }
            26 -> {
                // Drops sources for which PerpsReviewFeature.isFinal returns true.
                if (!PerpsReviewFeature.isFinal(value as MessageSource)) downstream.emit(value)
            }
            27 -> {
                if (value as KeyType != DefaultKey) downstream.emit(value)
            }
            28 -> {
                if (value as ProductStatus == ProductStatus.FAILED) downstream.emit(value)
            }
            else -> {
                // Reached by every mode outside 0–28, including negative bytes. The whole pair is
                // forwarded only when the lifecycle is not LIVE and isFinal accepts the refusal's
                // failure.
                val pair = value as Pair<*, *>
                val refusal = pair.first as PlanRefusal
                val lifecycle = pair.second as LifecycleState2
                if (lifecycle != LifecycleState2.LIVE && PerpsReviewFeature.isFinal(refusal.failure)) {
                    downstream.emit(value)
                }
            }
        }
    }
}
