/*
 * Decodes unspent outputs whose value may be a hex string, a plain number or a decimal string too
 * long for Long. Fields left out of the JSON take the class defaults.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A Bitcoin address's unspent outputs as the indexer lists them. */
class UnspentOutputJsonTest {
    @Test
    fun outputsDecodeWithTheirAmountInAnyFormAndMissingFieldsAtTheirDefaults() {
        val outputs = Json.decodeFromString(ListSerializer(UnspentOutput.serializer()), """[
            {"address":"bc1qa","txid":"ab01","value":"0x2710","vout":1,"path":"m/84'/0'/0'/0/0","inscriptions":[{"inscriptionId":"i0"}],"confirmations":6},
            {"txid":"cd02","value":546},
            {"txid":"ef03","value":"123456789012345678901234567890"}]""")
        // "0x2710" is read as hex, giving 10_000.
        assertEquals(UnspentOutput("bc1qa", "ab01", BigInteger.fromLong(10_000), 1, "m/84'/0'/0'/0/0", listOf(Inscription("i0", "")), 6L), outputs[0])
        assertEquals(UnspentOutput(txid = "cd02", value = BigInteger.fromLong(546)), outputs[1])
        assertEquals(BigInteger.parseString("123456789012345678901234567890", 10), outputs[2].value)
        // Encoding writes value as a decimal string and leaves out every field still at its
        // default.
        assertEquals("""{"txid":"cd02","value":"546"}""", Json.encodeToString(UnspentOutput.serializer(), outputs[1]))
    }
}
