package unnamed

import com.ixdarex.core.EthereumMessageSigner
import com.ixdarex.core.PrivateKey
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignedPayloadTest {
    @Test
    fun aMessageSignedForEthereumIsAnsweredWithItsTypeChainIdAndSignature() {
        val ethereum = WalletRegistry.findByChainAndName("eth", "mainnet")
        val signature = EthereumMessageSigner.signMessage(PrivateKey(ByteArray(32) { 1 }), "hello")
        assertEquals(130, signature.length)
        assertTrue(signature.endsWith("1b") || signature.endsWith("1c"))

        val json = SignedPayload("p1", PayloadType.MessagePlain, ethereum, JsonPrimitive(signature)).toJson()
        assertEquals(ChartType.MessagePlain.value, json["type"]!!.jsonPrimitive.content)
        assertEquals("eth/mainnet", json["chain_id"]!!.jsonPrimitive.content)
        assertEquals("p1", json["payload_id"]!!.jsonPrimitive.content)
        assertEquals(signature, json["meta"]!!.jsonObject["data"]!!.jsonPrimitive.content)
        assertEquals(PayloadType.Main, PayloadType.ALL.first { it.kind == ChartType.findByName("main") })
    }
}
