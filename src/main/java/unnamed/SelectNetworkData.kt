/*
 * Holds a stablecoin code, an optional network, a ramp mode and an optional selected symbol, with
 * hand-written value equality, hashing and text form over all four fields.
 */
package unnamed

class SelectNetworkData(
    val stablecoinCode: String,
    val stablecoinNetwork: String?,
    val rampType: RampMode,
    val selectedSymbol: String?,
) {
    override fun hashCode(): Int {
        // Folds the four fields in declaration order with multiplier 31, and a null field counts
        // as 0, so instances that are equal under equals hash alike.
        return ((this.stablecoinCode.hashCode() * 31 + (this.stablecoinNetwork?.hashCode() ?: 0)) * 31 + this.rampType.hashCode()) * 31 + (this.selectedSymbol?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SelectNetworkData && this.stablecoinCode == other.stablecoinCode && this.stablecoinNetwork == other.stablecoinNetwork && this.rampType == other.rampType && this.selectedSymbol == other.selectedSymbol) return true
        return false
    }

    override fun toString() = "SelectNetworkData(stablecoinCode=${this.stablecoinCode}, stablecoinNetwork=${this.stablecoinNetwork}, rampType=${this.rampType}, selectedSymbol=${this.selectedSymbol})"
}
