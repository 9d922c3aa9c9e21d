/*
 * Adapts a flow collector so that each emitted value is cast to a type chosen by the kind code,
 * then reduced to one field, a derived flag, a chart state or a timestamp, and passed on to the
 * wrapped collector. The when on kind picks one branch per emission, and most branches fall
 * through to the shared downstream emit at the end. Branches that return early either emit nothing
 * or emit on their own. The kind is fixed at construction, so one instance applies one mapping to
 * the whole stream.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value according to [kind] and forwards the result to [downstream].
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A cast throws ClassCastException when the value has the wrong type. Casts to nullable
        // types let null through, so a null input usually yields null or the branch's default.
        val out: Any? = when (kind) {
            0.toByte() -> (value as WalletEntity?)?.id
            // The value is only checked to be a String; null is forwarded, so downstream learns
            // only that an emission happened.
            1.toByte() -> {
                value as String
                null
            }
            2.toByte() -> (value as TokenWrapper).token
            // A null state or null orders becomes an empty list, so this branch never emits null.
            3.toByte() -> (value as PerpsTradingState?)?.limitOrders ?: emptyList<Any?>()
            4.toByte() -> (value as PerpsTradingState?)?.rules
            // Falls back to 2 when the holder, its spead or its mode is null.
            5.toByte() -> (value as Holder2?)?.spead?.mode ?: 2
            6.toByte() -> {
                val spec = (value as Holder2?)?.spead
                spec?.config
            }
            7.toByte() -> (value as ItemWrapper).item
            // Only an eligible wallet passes its id on; an ineligible or null wallet produces
            // null, which is still emitted.
            8.toByte() -> (value as WalletEntity?)?.takeIf { it.isEligible() }?.id
            9.toByte() -> (value as DataWrapper).data
            10.toByte() -> {
                value as ItemWrapper
                null
            }
            11.toByte() ->
                ((value as ApiResult2?)?.getOrNull() as PerpsChartSeries?)?.candles
                    ?: emptyList<Any?>()
            // An EmptyBalance maps to LOADING, and a success holding an OkResult maps to EMPTY or
            // READY. A success holding a Failed2 maps to FAILED. Any other supplier, including
            // null, calls Unreachable.fail and returns without emitting.
            12.toByte() -> {
                when (val supplier = value as ValueSupplier5?) {
                    is EmptyBalance -> ChartState.LOADING
                    is SuccessWrapper -> {
                        val v = supplier.result
                        if (v is OkResult) {
                            val s = v.value as PerpsChartSeries
                            // A series with zero candles gives EMPTY, while one with three candles
                            // gives READY.
                            if (s.candles.isEmpty()) ChartState.EMPTY else ChartState.READY
                        } else if (v is Failed2) {
                            ChartState.FAILED
                        } else {
                            Unreachable.fail()
                            return
                        }
                    }
                    else -> {
                        Unreachable.fail()
                        return
                    }
                }
            }
            13.toByte() -> ((value as ApiResult2?)?.getOrNull() as PerpsChartSeries?)?.staleEpoch
            14.toByte() -> (value as ShelfModel).enabled
            15.toByte() -> {
                value as FalseWrapper
                false
            }
            16.toByte() -> {
                value as Boolean
                // The boolean is discarded, and each emission is replaced by the current
                // wall-clock time in milliseconds.
                System.currentTimeMillis()
            }
            17.toByte() -> (value as WalletEntity?)?.takeIf { it.isEligible() }?.id
            18.toByte() -> {
                // Unlike the other branches, this one calls get() on the supplier; a null result
                // yields null.
                val result = (value as ValueSupplier5).get() as ApiResult2?
                result?.getOrNull() as Holder2?
            }
            19.toByte() -> {
                val label = (value as Holder2?)?.spead?.label
                // The label is emitted here and the branch returns, so a null label sends nothing
                // rather than null.
                label?.let { downstream.emit(it) }
                return
            }
            20.toByte() -> {
                // Only OkResult instances pass; null and every other result are dropped.
                val it = value as ApiResult2?
                if (it is OkResult) {
                    it
                } else {
                    return
                }
            }
            // Filters: only values of the selected type are forwarded, others are dropped.
            21.toByte() -> if (value is SetVisible) value else return
            22.toByte() -> if (value is TokenWrapper) value else return
            23.toByte() -> if (value is TokenWrapper) value else return
            24.toByte() -> if (value is ItemWrapper) value else return
            25.toByte() -> if (value is ImageMarker) value else return
            26.toByte() -> if (value is DataWrapper) value else return
            27.toByte() -> if (value is ItemWrapper) value else return
            28.toByte() -> if (value is ChunkMarker) value else return
            else -> if (value is DefaultMarker) value else return
        }
        // Every branch that did not return early reaches this emit, and null values are forwarded
        // as they are.
        downstream.emit(out)
    }
}
