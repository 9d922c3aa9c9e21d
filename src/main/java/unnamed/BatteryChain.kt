/*
 * Describes one fixed asset on a given network, with id "battery/mainnet", symbol BAT and zero
 * decimals. Equality and hashing depend only on that network, so two instances on the same network
 * are equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BatteryChain(private val chain: CoinNetwork) : AssetType {

    override fun getChain(): CoinNetwork = chain

    override fun getId(): String = "battery/mainnet"

    override fun getDecimals(): KeyType = KeyType(0)

    override fun getSymbol(): String = "BAT"

    override fun equals(other: Any?): Boolean = this === other || other is BatteryChain && chain == other.chain

    override fun hashCode(): Int = chain.hashCode()

    override fun toString(): String = "Battery(chain=$chain)"
}
