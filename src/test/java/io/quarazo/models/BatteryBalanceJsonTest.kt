/*
 * Checks that the balance, package and EVM chain models decode from JSON with their enum fields
 * set, and that a value missing from those enums reads as unknown rather than failing. EvmChain
 * goes through its own EvmChainSerializer, which writes the entry name as a JSON string.
 */
package io.quarazo.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BatteryBalanceJsonTest {
    @Test
    fun aBatteryBalanceAndItsPackagesDecodeWithTheirUnitsAndNames() {
        assertEquals(Balance("12.5", "1", Balance.Units.usd), Json.decodeFromString(Balance.serializer(), """{"balance":"12.5","reserved":"1","units":"usd"}"""))
        val packs = Json.decodeFromString(ListSerializer(PackageItem.serializer()), """[{"name":"large","image":"l.png","charges":1000}]""")
        assertEquals(PackageItem(PackageItem.Name.large, "l.png", 1000), packs.single())
        // The result keeps its quotes: it is a JSON string literal, not a bare word.
        assertEquals(""""base"""", Json.encodeToString(EvmChainSerializer, EvmChain.base))
    }

    @Test
    fun aNewUnitPackageNameOrEvmChainReadsAsUnknown() {
        assertEquals(Balance.Units.unknown, Json.decodeFromString(Balance.serializer(), """{"balance":"0","reserved":"0","units":"eur"}""").units)
        assertEquals(PackageItem.Name.unknown, Json.decodeFromString(PackageItem.serializer(), """{"name":"huge","image":"","charges":0}""").name)
        // Case matters, so "Arb" does not match arb and falls to unknown.
        assertEquals(listOf(EvmChain.arb, EvmChain.unknown), listOf("\"arb\"", "\"Arb\"").map { Json.decodeFromString(EvmChainSerializer, it) })
    }
}
