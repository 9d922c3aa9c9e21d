/*
 * Serializable token record exposing id, chain, symbol and decimals through the AssetType getters;
 * decimals default to the chain's wallet style when not passed.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Token(
    private val id: String,
    private val chain: Chain,
    val contract: Address,
    @JvmField val type: ChainStandard,
    val tokenId: String,
    private val symbol: String,
    val name: String,
    private val decimals: KeyType = chain.wallet.style
) : AssetType {
    override fun getId(): String = id

    override fun getChain(): CoinNetwork = chain

    override fun getSymbol(): String = symbol

    override fun getDecimals(): KeyType = decimals
}
