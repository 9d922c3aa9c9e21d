/*
 * Decodes a DepositQuoteInput through its singleton serializer and encodes it again. It checks
 * that asset_id maps to assetId, that encoding reproduces the input text exactly, and that a
 * missing amount is reported by name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DepositQuoteInputJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = DepositQuoteInputSerializer.INSTANCE as KSerializer<DepositQuoteInput>

    @Test
    fun aDepositQuoteInputDecodesAndEncodesUnderItsSerialNames() {
        val text = """{"asset_id":"usdc","amount":"12.5","address":"0xabc"}"""
        val input = Json.decodeFromString(serializer, text)
        assertEquals(listOf("usdc", "12.5", "0xabc"), listOf(input.assetId, input.amount, input.address))
        // Exact text equality also fixes the field order as asset_id, amount, address.
        assertEquals(text, Json.encodeToString(serializer, input))
    }

    @Test
    fun anInputWithoutItsAmountIsRejected() {
        // Only amount is missing and only amount is reported.
        assertEquals(listOf("amount"), assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, """{"asset_id":"usdc","address":"0xabc"}""") }.missingFields)
    }
}
