package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BatteryChain(override val chain: CoinNetwork) : AssetType {

    companion object

    /**
     * The id, zero decimals and symbol are fixed whatever the chain. Equality and hash depend only
     * on chain.
     */
    override val id: String
        get() = "battery/mainnet"

    override val decimals: KeyType
        get() = KeyType(0)

    override val symbol: String
        get() = "BAT"

    override fun equals(other: Any?): Boolean = this === other || other is BatteryChain && chain == other.chain

    override fun hashCode(): Int = chain.hashCode()

    override fun toString(): String = "Battery(chain=$chain)"
}
