/*
 * Checks the JSON form of the gas estimate and chain enums: listed values decode to their entries,
 * and text the enums don't list decodes to unknown instead of throwing. Encoding then writes
 * unknown back, so an unlisted value such as oracle does not survive a round trip.
 */
package io.quarazo.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BatteryApiJsonTest {
    @Test
    fun aGasEstimateDecodesAndANewSourceReadsAsUnknown() {
        val gas = Json.decodeFromString(EvmGas.serializer(),
            """{"estimated":"21000","charged":"25000","gas_price_wei":"3000000000","source":"oracle","gas_price_source":"config"}""")
        // oracle is not listed, so it becomes Source.unknown, while the listed config is kept.
        assertEquals(EvmGas("21000", "25000", "3000000000", source = EvmGas.Source.unknown, gasPriceSource = EvmGas.GasPriceSource.config), gas)
        assertEquals("""{"estimated":"21000","charged":"25000","gas_price_wei":"3000000000","source":"unknown","gas_price_source":"config"}""",
            Json.encodeToString(EvmGas.serializer(), gas))
    }

    @Test
    fun anUnlistedChainDecodesAsUnknown() {
        val chains = ListSerializer(Chain.serializer())
        // JSON matching is case-sensitive, so "TRON" reads as unknown. Chain.decode below maps
        // "TRON" to tron, and it returns null, not unknown, for an unlisted "sol".
        assertEquals(listOf(Chain.tron, Chain.unknown, Chain.unknown), Json.decodeFromString(chains, """["tron","TRON","sol"]"""))
        assertEquals("""["eth"]""", Json.encodeToString(chains, listOf(Chain.eth)))
        assertEquals(Chain.tron, Chain.decode("TRON"))
        assertNull(Chain.decode("sol"))
    }
}
