/*
 * Holds the spends a payer wants, the recipient and the source, rejecting a missing spend list
 * unless the source is a dApp, and compares instances by all three fields.
 */
package unnamed

/**
 * What the payer wants to happen. [spends] may be `null` only for a dApp's request.
 */
class TransactionIntent(val spends: List<Spend>?, val to: Address?, val source: ConnectorKind) {
    init {
        if (spends == null && source != ConnectorKind.DApp) {
            failRequirement("Only a dApp's request may list no spends")
        }
    }

    /**
     * Lets callers iterate without a null check, so a dApp intent whose spends are null reads as
     * an empty list.
     */
    val spendsOrEmpty: List<Spend> get() = spends.orEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionIntent) return false
        return spends == other.spends && to == other.to && source == other.source
    }

    override fun hashCode(): Int {
        var result = spends?.hashCode() ?: 0
        result = result * 31 + (to?.hashCode() ?: 0)
        return result * 31 + source.hashCode()
    }

    override fun toString(): String = "Intent(spends=$spends, to=$to, source=$source)"
}
