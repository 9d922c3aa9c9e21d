/*
 * Holds one immutable set of figures for closing a position: base amounts, quote values, prices,
 * fee and notional limits, and an optional liquidation price with an optional reason when none is
 * available. It is a plain class rather than a data class, so equality, hashing and the text form
 * are written by hand, each covering all nineteen constructor properties in the same order. A new
 * property must be added to all three methods, or instances that look equal will compare or hash
 * differently.
 */
package unnamed
import unnamed.ItemKind2 as ByteSource

/**
 * scale overrides a member of ByteSource, the import alias for ItemKind2. liquidationPrice and
 * liquidationUnavailableReason are nullable independently, so any mix of null and non-null is a
 * distinct value.
 */
public class Close(
    public val side: NumericKind,
    override val scale: TokenDecimals,
    public val fullExit: Boolean,
    public val closingBaseAmount: Long,
    public val estimatedFillBaseAmount: Long,
    public val remainingBaseAmount: Long,
    public val notionalQuote: Long,
    public val referencePrice: Long,
    public val estimatedExitPrice: Long,
    public val estimatedFeeQuote: Long,
    public val estimatedRealizedPnlQuote: Long,
    public val estimatedReceiveQuote: Long,
    public val estimatedReturnedMarginQuote: Long,
    public val priceBound: Long,
    public val maxNotionalQuote: Long,
    public val maxFeeQuote: Long,
    public val liquidationPrice: Long?,
    public val liquidationUnavailableReason: TriggerType2?,
    public val isImmediateRisk: Boolean,
) : ByteSource() {

    /**
     * The identity check is a shortcut; since Close is final, only another Close can pass the type
     * check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Close) return false
        // Each nullable property equals only null when null, and the chain stops at the first
        // mismatch.
        return side == other.side
                && scale == other.scale
                && fullExit == other.fullExit
                && closingBaseAmount == other.closingBaseAmount
                && estimatedFillBaseAmount == other.estimatedFillBaseAmount
                && remainingBaseAmount == other.remainingBaseAmount
                && notionalQuote == other.notionalQuote
                && referencePrice == other.referencePrice
                && estimatedExitPrice == other.estimatedExitPrice
                && estimatedFeeQuote == other.estimatedFeeQuote
                && estimatedRealizedPnlQuote == other.estimatedRealizedPnlQuote
                && estimatedReceiveQuote == other.estimatedReceiveQuote
                && estimatedReturnedMarginQuote == other.estimatedReturnedMarginQuote
                && priceBound == other.priceBound
                && maxNotionalQuote == other.maxNotionalQuote
                && maxFeeQuote == other.maxFeeQuote
                && liquidationPrice == other.liquidationPrice
                && liquidationUnavailableReason == other.liquidationUnavailableReason
                && isImmediateRisk == other.isImmediateRisk
    }

    /**
     * Multiplies the running result by 31 before adding each next hash, so field order matters;
     * Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = side.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + fullExit.hashCode()
        // A Long hashes as its high 32 bits XOR its low 32 bits: 5L gives 5, while 2^32 + 5 gives
        // 1 XOR 5 = 4.
        result = 31 * result + closingBaseAmount.hashCode()
        result = 31 * result + estimatedFillBaseAmount.hashCode()
        result = 31 * result + remainingBaseAmount.hashCode()
        result = 31 * result + notionalQuote.hashCode()
        result = 31 * result + referencePrice.hashCode()
        result = 31 * result + estimatedExitPrice.hashCode()
        result = 31 * result + estimatedFeeQuote.hashCode()
        result = 31 * result + estimatedRealizedPnlQuote.hashCode()
        result = 31 * result + estimatedReceiveQuote.hashCode()
        result = 31 * result + estimatedReturnedMarginQuote.hashCode()
        result = 31 * result + priceBound.hashCode()
        result = 31 * result + maxNotionalQuote.hashCode()
        result = 31 * result + maxFeeQuote.hashCode()
        result = 31 * result + (liquidationPrice?.hashCode() ?: 0)
        result = 31 * result + (liquidationUnavailableReason?.hashCode() ?: 0)
        result = 31 * result + isImmediateRisk.hashCode()
        return result
    }

    override fun toString(): String =
        "Close(side=$side, scale=$scale, fullExit=$fullExit, closingBaseAmount=$closingBaseAmount, estimatedFillBaseAmount=$estimatedFillBaseAmount, remainingBaseAmount=$remainingBaseAmount, notionalQuote=$notionalQuote, referencePrice=$referencePrice, estimatedExitPrice=$estimatedExitPrice, estimatedFeeQuote=$estimatedFeeQuote, estimatedRealizedPnlQuote=$estimatedRealizedPnlQuote, estimatedReceiveQuote=$estimatedReceiveQuote, estimatedReturnedMarginQuote=$estimatedReturnedMarginQuote, priceBound=$priceBound, maxNotionalQuote=$maxNotionalQuote, maxFeeQuote=$maxFeeQuote, liquidationPrice=$liquidationPrice, liquidationUnavailableReason=$liquidationUnavailableReason, isImmediateRisk=$isImmediateRisk)"

}
