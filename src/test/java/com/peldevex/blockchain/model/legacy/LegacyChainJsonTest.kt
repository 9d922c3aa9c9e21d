/*
 * Checks the JSON form of two WalletCurrency chain kinds by calling their serializers directly. An
 * Unknown chain and a FIAT currency each decode, expose derived fields and survive an
 * encode-then-decode round trip, while objects missing required keys fail to decode.
 */
package com.peldevex.blockchain.model.legacy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LegacyChainJsonTest {
    /**
     * Each serializer singleton is cast to the KSerializer of the chain class it handles; the cast
     * is unchecked, so a mismatch would show up only as a failure when decoding.
     */
    @Suppress("UNCHECKED_CAST")
    private val unknown = UnknownChainSerializer.instance as KSerializer<WalletCurrency.Chain.Unknown>
    @Suppress("UNCHECKED_CAST")
    private val fiat = FIATSerializer.INSTANCE as KSerializer<WalletCurrency.Chain.FIAT>

    @Test
    fun anUnknownChainAndAFiatCurrencyDecodeAndEncodeWithTheirSerializers() {
        val aptos = Json.decodeFromString(unknown, """{"decimals":8,"type":"aptos","address":"0x1"}""")
        assertEquals(WalletCurrency.Chain.Unknown("aptos", "0x1", 8), aptos)
        assertEquals(listOf("aptos", "aptos"), listOf(aptos.symbol, aptos.name))
        assertEquals(aptos, Json.decodeFromString(unknown, Json.encodeToString(unknown, aptos)))
        val euro = Json.decodeFromString(fiat, """{"countryCode":"EU","name":"Euro"}""")
        // decimals is absent from the JSON yet reads 2, and symbol repeats countryCode rather than
        // the name.
        assertEquals(listOf("EU", 2, "EU", "Euro"), listOf(euro.countryCode, euro.decimals, euro.symbol, euro.name))
        assertEquals(euro, Json.decodeFromString(fiat, Json.encodeToString(fiat, euro)))
    }

    @Test
    fun aChainWithoutItsRequiredFieldsIsRejected() {
        assertTrue(runCatching { Json.decodeFromString(unknown, """{"type":"aptos"}""") }.isFailure)
        assertTrue(runCatching { Json.decodeFromString(fiat, """{"name":"Euro"}""") }.isFailure)
    }
}
