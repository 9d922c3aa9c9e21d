package unnamed

/** The number of decimals of a chain's or asset's amounts (18 for Ethereum, 8 for Bitcoin, 6 for Tron). */
@kotlinx.serialization.Serializable
data class KeyType(@JvmField val value: Int)
