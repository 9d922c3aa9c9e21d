package unnamed

/**
 * Represents position level information for perpetual contracts.
 *
 * This class stores all price levels related to a perpetual position:
 * entry price, liquidation price, take profit and stop loss prices.
 */
class Quote2(
    val entry: Double?,
    val liquidation: Double?,
    val takeProfit: Double?,
    val stopLoss: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quote2) return false

        if (entry != other.entry) return false
        if (liquidation != other.liquidation) return false
        if (takeProfit != other.takeProfit) return false
        if (stopLoss != other.stopLoss) return false

        return true
    }

    /**
     * Uses the same four fields as equals. A null field adds 0, because Kotlin's hashCode on a
     * nullable value returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = entry?.hashCode() ?: 0
        result = 31 * result + liquidation.hashCode()
        result = 31 * result + takeProfit.hashCode()
        result = 31 * result + stopLoss.hashCode()
        return result
    }

    override fun toString(): String {
        return "PerpsPositionLevels(entry=$entry, liquidation=$liquidation, " +
            "takeProfit=$takeProfit, stopLoss=$stopLoss)"
    }
}
