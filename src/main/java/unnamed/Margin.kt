/*
 * Holds an immutable margin change: whether it adds to the position, two quote amounts as Long, an
 * optional liquidation price or a reason it is unavailable, and an immediate-risk flag. The scale
 * property overrides a member of the ByteSource base. Equality and hashing cover all seven
 * properties.
 */
package unnamed
import unnamed.ItemKind2 as ByteSource

class Margin(
    override val scale: TokenDecimals,
    val addToPosition: Boolean,
    val amountQuote: Long,
    val allocatedMarginAfterQuote: Long,
    val liquidationPrice: Long?,
    val liquidationUnavailableReason: TriggerType2?,
    val isImmediateRisk: Boolean,
) : ByteSource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Margin) return false

        // Scale takes part in equality, so equal amounts under different scales are not equal.
        if (scale != other.scale) return false
        if (addToPosition != other.addToPosition) return false
        if (amountQuote != other.amountQuote) return false
        if (allocatedMarginAfterQuote != other.allocatedMarginAfterQuote) return false
        // A null liquidation price equals only another null price.
        if (liquidationPrice != other.liquidationPrice) return false
        if (liquidationUnavailableReason != other.liquidationUnavailableReason) return false
        if (isImmediateRisk != other.isImmediateRisk) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM, Long.hashCode XORs the high and low 32 bits, and Boolean.hashCode gives 1231
        // for true and 1237 for false.
        var result = scale.hashCode()
        result = 31 * result + addToPosition.hashCode()
        result = 31 * result + amountQuote.hashCode()
        result = 31 * result + allocatedMarginAfterQuote.hashCode()
        // A null price and a price of 0 both add 0 to the hash, yet equals still tells them apart.
        result = 31 * result + (liquidationPrice?.hashCode() ?: 0)
        result = 31 * result + (liquidationUnavailableReason?.hashCode() ?: 0)
        result = 31 * result + isImmediateRisk.hashCode()
        return result
    }

    override fun toString(): String {
        return "Margin(" +
                "scale=" + scale + ", " +
                "addToPosition=" + addToPosition + ", " +
                "amountQuote=" + amountQuote + ", " +
                "allocatedMarginAfterQuote=" + allocatedMarginAfterQuote + ", " +
                "liquidationPrice=" + liquidationPrice + ", " +
                "liquidationUnavailableReason=" + liquidationUnavailableReason + ", " +
                "isImmediateRisk=" + isImmediateRisk +
                ")"
    }
}
