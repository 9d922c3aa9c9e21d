package unnamed

import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType

/** Address checks and parsing against a chain, through the wallet library's AnyAddress. */
object AddressCompanionHolder {
    /** The wallet library's coin of a chain descriptor. */
    @JvmStatic
    fun coinType(spec: FieldSpec): CoinType = when (spec.type) {
        Chains.Ethereum -> CoinType.Ethereum
        Chains.Arbitrum -> CoinType.Arbitrum
        Chains.Base -> CoinType.Base
        Chains.Robinhood -> CoinType.RobinhoodChain
        Chains.Polygon -> CoinType.Polygon
        Chains.Avalanche -> CoinType.AvalancheCChain
        Chains.Bitcoin -> CoinType.Bitcoin
        Chains.Smartchain -> CoinType.SmartChain
        Chains.Tron -> CoinType.Tron
        Chains.Ton -> CoinType.TON
        Chains.Solana -> CoinType.Solana
    }

    @JvmStatic
    fun isValidFor(display: String, spec: FieldSpec): Boolean = AnyAddress.isValid(display, coinType(spec))

    /** Throws IllegalArgumentException when [display] is no address of the chain. */
    @JvmStatic
    fun createValidated(display: String, spec: FieldSpec): AnyAddress {
        require(isValidFor(display, spec)) { "Address $display is not valid for ${spec.name}" }
        return AnyAddress(display, coinType(spec))
    }

    /** The address on [chain], or null when [value] is none. */
    @JvmStatic
    fun parse(chain: CoinNetwork, value: String): Address? =
        if (isValidFor(value, chain.wallet)) Address(value, chain) else null

    /** The address on [chain]; throws IllegalArgumentException when [value] is none. */
    @JvmStatic
    fun of(chain: CoinNetwork, value: String): Address = Address(value, chain)

    /** The address of [type] on [chain]; throws IllegalArgumentException when [display] is none. */
    @JvmStatic
    fun create(display: String, chain: CoinNetwork, type: AddressType): Address = Address(display, chain, type)
}
