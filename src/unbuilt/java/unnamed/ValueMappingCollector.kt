/*
 * Turns one upstream flow into one of many output shapes, chosen by a one-byte kind code fixed at
 * construction. Each value is either cast and reduced to a field, mapped element by element, or
 * passed through whole only when it matches a type or condition. Values that fail a type filter
 * are dropped silently, while a value of the wrong type in a casting branch throws
 * ClassCastException.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kind code picks the branch for every emit; kind.toInt() keeps the sign, so a negative byte
 * matches no listed case.
 */
class ValueMappingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0x00 -> downstream.emit((value as BoolEvent).value)
            // Projection branches cast without checking, so an unexpected type throws rather than
            // being skipped.
            0x01 -> downstream.emit((value as PayloadEvent).payload)
            0x02 -> downstream.emit((value as SortEvent).sort)
            0x03 -> if (value is EmptyEvent) downstream.emit(value)
            0x04 -> if (value is BoolEvent) downstream.emit(value)
            0x05 -> if (value is NullableEvent) downstream.emit(value)
            0x06 -> if (value is PayloadEvent) downstream.emit(value)
            0x07 -> if (value is SortEvent) downstream.emit(value)
            0x08 -> downstream.emit((value as List<ConfirmationRequest>).map { mapConfirmationRequest(it) })
            // Emits null when the wallet is null or not eligible, otherwise its identifier.
            0x09 -> downstream.emit((value as WalletEntity?)?.takeIf { it.isEligible() }?.identifier)
            0x0A -> if (value is ConfirmAction) downstream.emit(value)
            0x0B -> downstream.emit((value as PerpsPortfolioSnapshot?)?.walletId)
            // The comparison with true makes a null snapshot emit false instead of null.
            0x0C -> downstream.emit((value as PerpsPortfolioSnapshot?)?.loading == true)
            0x0D -> downstream.emit((value as List<PerpsFundingRecord>).mapNotNull { mapFundingRecord(it) })
            0x0E -> if (value is ExtraEventF) downstream.emit(value)
            0x0F -> {
                val event = value as StreamCollector
                // The cast runs before the subtype test, so a value that is not a StreamCollector
                // throws even though only two subtypes are forwarded.
                if (event is ExtraEventA || event is ExtraEventB) downstream.emit(value)
            }
            0x10 -> if (value is OpenDepositDetails) downstream.emit(value)
            0x11 -> if (value is ExtraEventD) downstream.emit(value)
            0x12 -> if (value is ExtraEventE) downstream.emit(value)
            0x13 -> if (value is CancelAction) downstream.emit(value)
            // Forwards the whole event only while active is true, the same as 0x15.
            0x14 -> if ((value as SetActiveEvent).active) downstream.emit(value)
            0x15 -> if ((value as SetActiveEvent).active) downstream.emit(value)
            0x16 -> downstream.emit((value as SetActiveEvent).active)
            0x17 -> {
                // Falls back to PerpsPortfolio.EMPTY, so this branch never emits null.
                val snapshot = value as PerpsPortfolioSnapshot?
                downstream.emit(snapshot?.resolveLastGood() ?: PerpsPortfolio.EMPTY)
            }
            0x18 -> {
                // True for a null snapshot, or for one still loading with no last good portfolio;
                // loading with a last good portfolio gives false.
                val snapshot = value as PerpsPortfolioSnapshot?
                downstream.emit(snapshot == null || (snapshot.loading && snapshot.resolveLastGood() == null))
            }
            0x19 -> {
                val snapshot = value as PerpsPortfolioSnapshot?
                // Only a failed result that carries a non-default chain type and has no fallback is reported
                val error = when {
                    snapshot == null -> null
                    snapshot.result !is Failed2 -> null
                    snapshot.result.value == null -> null
                    (snapshot.result.value as ChainType) == ChainTypeDefault -> null
                    // A stored lastGood suppresses the error even when the result failed.
                    snapshot.lastGood != null -> null
                    else -> snapshot.result.value as ChainType
                }
                downstream.emit(error)
            }
            0x1A -> downstream.emit((value as SetSortValue).sort)
            0x1B -> downstream.emit((value as PerpsPortfolioSnapshot?)?.walletId)
            0x1C -> if (value is ExtraEventI) downstream.emit(value)
            else -> {
                // Any kind code not listed above forwards only SetActiveEvent values.
                if (value is SetActiveEvent) downstream.emit(value)
            }
        }
    }
}
