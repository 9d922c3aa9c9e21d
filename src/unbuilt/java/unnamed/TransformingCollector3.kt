/*
 * Adapts one flow collector to another: each call to emit reads the fixed variant byte chosen at
 * construction and then sends at most one value to downstream. Some variants cast the input and
 * emit a derived event or field. Others forward the input unchanged only when it matches one type.
 * Variant 22 forwards everything except ItemIndexEvent. Casts to non-null types throw
 * ClassCastException when the input has another type, so the upstream flow must match the variant.
 */
package unnamed

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream], mapping or filtering them according to [variant].
 */
class TransformingCollector3(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val variant: Byte
) : FlowCollector<Any?> {

    /**
     * Always selects variant 4, which maps results to events.
     */
    constructor(downstream: FlowCollector<Any?>, feature: PerpsReviewFeature) : this(downstream, 4)

    /**
     * The call suspends while downstream.emit runs, so downstream backpressure reaches the
     * upstream flow.
     */
    override suspend fun emit(value: Any?) {
        // Negative bytes keep their sign after toInt. This means -1, like any value of 29 or more,
        // goes to the else branch.
        when (variant.toInt()) {
            0 -> {
                // In variants 0 to 2, the cast only checks the input type. The event sent depends
                // on the variant alone, not on the value's contents.
                val userEvent = value as UserEvent
                downstream.emit(ModeChangeEvent(InputMode.USER))
            }
            1 -> {
                val liveEvent = value as LiveEvent
                downstream.emit(ModeChangeEvent(InputMode.LIVE))
            }
            2 -> {
                val submitEvent = value as SubmitEvent
                downstream.emit(ModeChangeEvent(InputMode.SUBMIT))
            }
            3 -> {
                val sendActionEvent = value as SendActionEvent
                downstream.emit(AmountChangeEvent(sendActionEvent.value))
            }

            4 -> {
                // The nullable cast lets null through, but null is not EmptyResult, so it reaches
                // Unreachable.fail below.
                val result = value as ResultBase?
                var event: Int? = null
                if (result is IntResult) {
                    event = result.value
                } else if (result is ErrorResult) {
                    val error = result.value
                    // Errors that PerpsReviewFeature judges final are dropped. Other errors become
                    // the Int from getErrorStringRes, using the DEFAULT adapter argument.
                    if (!PerpsReviewFeature.isFinal(error)) {
                        event = TransactionRowFactory.getErrorStringRes(error, EventHistoryAdapter.DEFAULT)
                    }
                } else if (result != EmptyResult) {
                    // Any other result type reaches this point. The return ensures that nothing is
                    // emitted afterwards.
                    Unreachable.fail()
                    return
                }
                // EmptyResult and final errors leave event null, so the value is swallowed.
                if (event != null) {
                    downstream.emit(event)
                }
            }

            5 -> {
                // Variants 5 to 21 act as type filters. A value of another type, or null, is
                // dropped without error.
                if (value is FlagMarker) {
                    downstream.emit(value)
                }
            }

            6 -> {
                if (value is PairMarker) {
                    downstream.emit(value)
                }
            }

            7 -> {
                if (value is PairMarker) {
                    downstream.emit(value)
                }
            }

            8 -> {
                if (value is WorkMarker) {
                    downstream.emit(value)
                }
            }

            9 -> {
                if (value is UserEvent) {
                    downstream.emit(value)
                }
            }

            10 -> {
                if (value is AnyMarker) {
                    downstream.emit(value)
                }
            }

            11 -> {
                if (value is SetAmountAction) {
                    downstream.emit(value)
                }
            }

            12 -> {
                if (value is StateMarker) {
                    downstream.emit(value)
                }
            }

            13 -> {
                if (value is BooleanHolder) {
                    downstream.emit(value)
                }
            }

            14 -> {
                if (value is UserEvent) {
                    downstream.emit(value)
                }
            }

            15 -> {
                if (value is RecordHolder) {
                    downstream.emit(value)
                }
            }

            16 -> {
                if (value is UserEvent) {
                    downstream.emit(value)
                }
            }

            17 -> {
                if (value is LiveEvent) {
                    downstream.emit(value)
                }
            }

            18 -> {
                if (value is SubmitEvent) {
                    downstream.emit(value)
                }
            }

            19 -> {
                if (value is SendActionEvent) {
                    downstream.emit(value)
                }
            }

            20 -> {
                if (value is SetAmountAction) {
                    downstream.emit(value)
                }
            }

            21 -> {
                if (value is PairMarker) {
                    downstream.emit(value)
                }
            }

            22 -> {
                // This is the inverse filter: null and every type except ItemIndexEvent pass
                // through.
                if (value !is ItemIndexEvent) {
                    downstream.emit(value)
                }
            }

            23 -> {
                val errorEvent = value as ErrorEvent
                downstream.emit(SetValue(errorEvent.value))
            }

            24 -> {
                val toggleRequest = value as ToggleRequest
                // The request's contents are not read; each ToggleRequest yields the same
                // RowToggleEvent.
                downstream.emit(RowToggleEvent)
            }

            25 -> {
                val text = (value as AmountInput).text
                downstream.emit(text)
            }

            26 -> {
                val inToken = (value as AmountInput).inToken
                downstream.emit(inToken)
            }

            27 -> {
                val string = value as String
                // For example, "12.50" gives 12.50, while "abc" or "1,000" fails to parse and
                // falls back to ZERO. This means unparseable text never stops the flow.
                val parsed = string.toBigDecimalOrNull()
                val bigDecimal = if (parsed != null) {
                    parsed
                } else {
                    BigDecimal.ZERO
                }
                downstream.emit(bigDecimal)
            }

            28 -> {
                val indexEvent = value as IndexEvent
                downstream.emit(PayloadWrapper(indexEvent.index))
            }

            else -> {
                val position = value as PositionInfo?
                var priceRange = if (position != null) {
                    // A null position emits null downstream instead of being filtered out.
                    position.toPriceRange()
                } else {
                    null
                }
                downstream.emit(priceRange)
            }
        }
    }
}
