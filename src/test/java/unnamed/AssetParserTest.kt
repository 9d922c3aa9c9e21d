/*
 * Checks AssetParser on slash-separated ids of chain, network, kind and address. An erc20 id gives
 * a Token on its chain's wallet, a coin id gives the chain itself holding the whole id, and an
 * unknown or missing part gives null. An address the chain refuses throws
 * IllegalArgumentException.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class AssetParserTest {
    @Test
    fun anAssetIdParsesToATokenOfItsChainOrToTheChainsCoin() {
        val usdt = AssetParser.parse("eth/mainnet/erc20/0xdAC17F958D2ee523a2206206994597C13D831ec7") as Token
        assertEquals(listOf(Chains.Ethereum, ChainStandard.Erc20, "0xdAC17F958D2ee523a2206206994597C13D831ec7", ""),
            listOf(usdt.chain.config.chain, usdt.type, usdt.contract.display, usdt.tokenId))
        // The token's chain is the very instance the registry returns for this name.
        assertSame(usdt.chain, WalletRegistry.findByName("eip155:1"))
        val btc = AssetParser.parse("btc/mainnet/coin/ignored") as BitcoinChain
        // For a coin, the fourth part is not checked and stays inside id.
        assertEquals(listOf(Chains.Bitcoin, "btc/mainnet/coin/ignored"), listOf(btc.chain.config.chain, btc.id))
        assertSame(ExtendedWallet, WalletRegistry.findByName("solana:4sGjMW1sUnHzSxGspuhpqLDx6wiyjNtZ"))
    }

    @Test
    fun anUnknownChainNetworkOrKindOrAMissingPartGivesNullAndABadAddressThrows() {
        val usdt = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
        // In order: unknown chain, unknown network, unknown kind, missing address, and only a
        // chain.
        assertEquals(listOf(null, null, null, null, null),
            listOf("doge/mainnet/coin", "eth/testnet/coin", "eth/mainnet/erc99/$usdt", "eth/mainnet/erc20", "eth").map { AssetParser.parse(it) })
        // An Ethereum-style address on tron throws instead of giving null.
        assertThrows(IllegalArgumentException::class.java) { AssetParser.parse("tron/mainnet/trc20/$usdt") }
    }
}
