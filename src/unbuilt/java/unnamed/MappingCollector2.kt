package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.api.entity.ConfigEntity
import kotlinx.coroutines.flow.FlowCollector

// One collector class whose `emit` body is selected by `kind`.
class MappingCollector2(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * The casts below throw when a value has the wrong type, so a mismatched kind fails the flow
     * instead of skipping the item. Every kind above 28 falls to the last branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Collapse to Unit.
                (value as Number).toLong()
                // The cast and toLong result are discarded. They only make a null or non-Number
                // value throw before Unit is sent.
                downstream.emit(Unit)
            }
            1 -> {
                // Keep only Success emissions.
                if (value is SuccessWrapper) {
                    downstream.emit(value)
                }
            }
            2 -> {
                // Keep only truthy emissions.
                if ((value as Boolean)) {
                    // A null value throws at the cast above instead of being dropped.
                    downstream.emit(value)
                }
            }
            3 -> {
                // Keep only truthy emissions.
                if ((value as Boolean)) {
                    downstream.emit(value)
                }
            }
            4 -> {
                // Keep only falsy emissions.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            5 -> {
                // Keep only Success emissions.
                if (value is SuccessWrapper) {
                    downstream.emit(value)
                }
            }
            6 -> {
                // Project to the visibility flag.
                downstream.emit((value as SetVisible).visible)
            }
            7 -> {
                // Map to the pair's payload result, preserving the wrapper kind.
                val s = value as ValueSupplier5?
                val mapped: Any = when (s) {
                    is EmptyBalance -> {
                        val snd = (s.value as Pair<*, *>?)
                        // A null pair or payload still emits an EmptyBalance holding null, so the
                        // wrapper kind survives missing data.
                        EmptyBalance((snd?.second as PairPayload?)?.value)
                    }
                    is SuccessWrapper -> {
                        // Unlike the EmptyBalance branch, the pair here must be non-null, and null
                        // throws.
                        val pair = s.value as Pair<*, *>
                        val greenAmount = (pair.second as PairPayload).value
                        SuccessWrapper(greenAmount)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(mapped)
            }
            8 -> {
                // Project to a boolean flag.
                val value2 = ((value as ValueSupplier5).dataOrNull() as Pair<*, *>?)?.second as PairPayload?
                val flag = if (value2 != null) value2.hasFlag else false
                // Missing data, a missing pair or a null payload all emit false.
                downstream.emit(flag)
            }
            9 -> {
                // Project to the loaded trading state.
                val d4 = ((value as ValueSupplier5).dataOrNull() as ApiResult2?)?.getOrNull() as PerpsTradingState?
                downstream.emit(d4)
            }
            10 -> {
                // Project to tonWalletId (nullable).
                val value2 = value as WalletEntity?
                val tonWalletId = if (value2 != null) {
                    // An ineligible wallet emits null, the same as no wallet, so downstream cannot
                    // tell the two apart.
                    if (value2.isEligible()) value2.tonWalletId else null
                } else {
                    null
                }
                downstream.emit(tonWalletId)
            }
            11 -> {
                // Project to walletId (nullable).
                val holder = value as Holder2?
                val walletId = if (holder != null) holder.walletId else null
                downstream.emit(walletId)
            }
            12 -> {
                // Project to the config string value.
                val configValue = (value as ConfigEntity).configValue
                downstream.emit(configValue)
            }
            13 -> {
                // Project to its error.
                val failed = (value as Failed2?)
                // A null input emits null rather than throwing, because both casts are nullable.
                downstream.emit(if (failed != null) failed.error as FailureReason? else null)
            }
            // Null data emits false, as does any payload that is not Failed2.
            14 -> {
                // Emit whether the result is a failure.
                downstream.emit(((value as ValueSupplier5).dataOrNull()) is Failed2)
            }
            15 -> {
                // Wrap the position detail.
                val data = ((value as OkResult).value) as PerpsPositionDetail
                downstream.emit(DetailMarker(data))
            }
            16 -> {
                // Collapse to Unit.
                value as DefaultMarker?
                downstream.emit(Unit)
            }
            17 -> {
                // Collapse to a fixed marker value.
                (value as Number).toLong()
                // As in kind 0, the cast only makes non-numbers throw. Every number emits the same
                // EmptyMarker.
                downstream.emit(EmptyMarker)
            }
            18 -> {
                // Wrap the sheet's position detail.
                val detail = (value as AutoCloseSet).detail
                downstream.emit(SheetDetailMarker(detail))
            }
            19 -> {
                // Project to its walletId.
                downstream.emit((value as TradingContext2).walletId)
            }
            20 -> {
                // Collapse to a fixed marker value.
                value as String?
                downstream.emit(EmptyMarker)
            }
            // The filter keeps list order, and an empty list emits an empty list.
            21 -> {
                // Filter the collection, dropping excluded records.
                downstream.emit((value as List<*>).filter { !Helpers2.isExcluded((it as PerpsOperationRecord).kind) })
            }
            22 -> {
                // Select the record with the greatest timestamp.
                val operation = (value as List<*>).maxByOrNull { (it as PerpsOperationRecord).timestamp }
                // An empty list emits null. With equal timestamps, maxByOrNull keeps the first
                // record in list order.
                downstream.emit(operation)
            }
            23 -> {
                // Project to the open flag.
                downstream.emit((value as SetAutoCloseSheetOpenEvent).isOpen)
            }
            24 -> {
                // Project to its string value.
                downstream.emit((value as ResponseC).value)
            }
            25 -> {
                // Map an open position to its price levels (null otherwise).
                val ae = (value as Source?)
                val m8 = if (ae is Open2) {
                    val detail = ae.detail
                    if (detail != null) {
                        val position = detail.position
                        // Each level is converted on its own, and the levels object is built
                        // whenever detail is present, whatever those conversions return.
                        val d = TradeOrderUtils.toDoubleOrNull(position.avgEntryPrice)
                        val liquidationPriceDouble = TradeOrderUtils.toDoubleOrNull(position.liquidationPrice)
                        val positivePriceDouble = TradeOrderUtils.toDoubleOrNull(detail.startPrice?.value)
                        val stopLossPriceDouble = TradeOrderUtils.toDoubleOrNull(detail.stopLoss?.value)
                        PerpsPositionLevels(
                            d,
                            liquidationPriceDouble,
                            positivePriceDouble,
                            stopLossPriceDouble
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                downstream.emit(m8)
            }
            26 -> {
                // Classify the payload into an amount state.
                val d6 = ((value as ValueSupplier5).dataOrNull()) as ApiResult2?
                val amountState = when (d6) {
                    // Missing data counts as EMPTY, which is distinct from a Failed2 payload that
                    // maps to ERROR.
                    null -> AmountState2.EMPTY
                    is Failed2 -> AmountState2.ERROR
                    is OkResult -> (d6.value as PerpsTradingState).flags
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(amountState)
            }
            27 -> {
                // Collapse to Unit.
                value as Boolean
                // Only a Boolean passes the cast. Its value is ignored, so true and false both
                // emit Unit.
                downstream.emit(Unit)
            }
            // This branch and the last one accept null input. Any accepted value emits null.
            28 -> {
                // Collapse to a null value.
                value as ClearSignal?
                downstream.emit(null)
            }
            else -> {
                // Collapse to a null value.
                value as CloseSignal?
                downstream.emit(null)
            }
        }
    }
}
