/*
 * Checks that the per-chain kotlinx.serialization serializers read and write their JSON fields,
 * and fill in defaults for elements that are left out.
 */
package com.peldevex.blockchain.model.legacy

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ChainJsonTest {
    @Test
    fun chainsDecodeAndEncodeWithTheirSerializers() {
        val ton = Json.decodeFromString(TonChainSerializer, """{"decimals":6,"symbol":"USDT","name":"Tether","address":"EQusdt"}""")
        assertEquals(listOf("EQusdt", 6, "USDT", "Tether"), listOf(ton.address, ton.decimals, ton.symbol, ton.name))
        // Encoding gives back the input text exactly, with keys in the order decimals, symbol,
        // name, address.
        assertEquals("""{"decimals":6,"symbol":"USDT","name":"Tether","address":"EQusdt"}""", Json.encodeToString(TonChainSerializer, ton))
    }

    @Test
    fun theChainsOwnCoinLeavesItsAddressOutAndMissingElementsTakeDefaults() {
        // A chain's own coin encodes with no address key.
        assertEquals("""{"decimals":18,"symbol":"ETH","name":"Ethereum"}""", Json.encodeToString(EthereumChainSerializer, WalletCurrency.Chain.ETHEREUM()))
        assertEquals("""{"decimals":9,"symbol":"SOL","name":"Solana"}""", Json.encodeToString(SolanaChainSerializer, WalletCurrency.Chain.Solana()))
        val eth = Json.decodeFromString(EthereumChainSerializer, """{"address":"0xdac1"}""")
        assertEquals(listOf("0xdac1", 18, "ETH", "Ethereum"), listOf(eth.address, eth.decimals, eth.symbol, eth.name))
        // When only decimals is given, the address and symbol both default to "ETC".
        val etc = Json.decodeFromString(EtcChainSerializer, """{"decimals":6}""")
        assertEquals(listOf("ETC", 6, "ETC", "Ethereum Classic"), listOf(etc.address, etc.decimals, etc.symbol, etc.name))
        // An empty object decodes to the address "TON".
        assertEquals("TON", Json.decodeFromString(TonChainSerializer, "{}").address)
    }
}
