package unnamed

import kotlinx.serialization.Serializable

/**
 * When decimals is omitted, the default comes from the passed chain's wallet keyType.
 */
@Serializable
data class Token(
    override val id: String,
    override val chain: Chain,
    val contract: Address,
    val type: ChainStandard,
    val tokenId: String,
    override val symbol: String,
    val name: String,
    override val decimals: KeyType = chain.wallet.style
) : AssetType
