/*
 * Round-trips a mixed list of chains through the polymorphic serializer from ChainCompanion.
 */
package com.peldevex.blockchain.model.legacy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ChainPolymorphicJsonTest {
    @Test
    fun chainsOfEveryKindEncodeWithTheirTypeAndDecodeBack() {
        @Suppress("UNCHECKED_CAST")
        val chain = ChainCompanion().serializer() as KSerializer<WalletCurrency.Chain>
        // Separate companion instances return the same serializer instance.
        assertSame(chain, ChainCompanion().serializer())
        val chains = listOf(WalletCurrency.Chain.TON("EQusdt", 6, "USDT", "Tether"), WalletCurrency.Chain.BTC, WalletCurrency.Chain.FIAT("EU"))
        val text = Json.encodeToString(ListSerializer(chain), chains)
        // Each element starts with a "type" key holding the fully qualified class name, followed
        // by its fields.
        assertEquals(true, text.startsWith("""[{"type":"com.peldevex.blockchain.model.legacy.WalletCurrency.Chain.TON","decimals":6,"""))
        assertEquals(chains, Json.decodeFromString(ListSerializer(chain), text))
    }
}
