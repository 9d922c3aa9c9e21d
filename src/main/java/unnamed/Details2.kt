/*
 * Serializable market entry that also counts as an OrderItem, carrying a market index, an optional
 * symbol and an auto-close flag, with equality and hash over all three fields.
 */
package unnamed
import unnamed.OrderItem as SerializableAnchor
import kotlinx.serialization.Serializable

/**
 * marketIndex has no default and must appear in decoded input, while an absent symbol or
 * presentAutoClose decodes to null or false.
 */
@Serializable
class Details2(
    val marketIndex: Int,
    val symbol: String? = null,
    val presentAutoClose: Boolean = false
): SerializableAnchor {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Details2) return false
        if (marketIndex != other.marketIndex) return false
        if (symbol != other.symbol) return false
        if (presentAutoClose != other.presentAutoClose) return false
        return true
    }

    override fun hashCode(): Int {
        var result = marketIndex.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + presentAutoClose.hashCode()
        return result
    }

    override fun toString(): String {
        return "Details(marketIndex=${marketIndex}, symbol=${symbol}, presentAutoClose=${presentAutoClose})"
    }

    companion object SerializerCompanion2
}
