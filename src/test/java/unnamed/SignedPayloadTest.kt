/*
 * Signs "hello" with a fixed private key through EthereumMessageSigner and checks two results. The
 * first is SignedPayload.toJson's fields for Ethereum mainnet. The second is SigningOutput2's Wire
 * form, which carries v, r and s split out of the same signature.
 */
package unnamed

import com.ixdarex.core.EthereumMessageSigner
import com.ixdarex.core.PrivateKey
import kotlinx.serialization.json.JsonPrimitive
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignedPayloadTest {
    @Test
    fun aMessageSignedForEthereumIsAnsweredWithItsTypeChainIdAndSignature() {
        // Looks up the chain by its chain name and network name.
        val ethereum = WalletRegistry.findByChainAndName("eth", "mainnet")
        // The key is 32 bytes, each of value 1, so the signature is the same on every run.
        val signature = EthereumMessageSigner.signMessage(PrivateKey(ByteArray(32) { 1 }), "hello")
        // 130 hex characters are 65 bytes: r (32), s (32) and v (1).
        assertEquals(130, signature.length)
        // v is 27 or 28, written in hex as 1b or 1c.
        assertTrue(signature.endsWith("1b") || signature.endsWith("1c"))

        val json = SignedPayload("p1", PayloadType.MessagePlain, ethereum, JsonPrimitive(signature)).toJson()
        assertEquals(ChartType.MessagePlain.value, json["type"]!!.jsonPrimitive.content)
        // chain_id joins the chain and network names with a slash.
        assertEquals("eth/mainnet", json["chain_id"]!!.jsonPrimitive.content)
        assertEquals("p1", json["payload_id"]!!.jsonPrimitive.content)
        // The signature goes under meta.data.
        assertEquals(signature, json["meta"]!!.jsonObject["data"]!!.jsonPrimitive.content)
        // Main is found in PayloadType.ALL through its ChartType, which is looked up by the name
        // "main".
        assertEquals(PayloadType.Main, PayloadType.ALL.first { it.kind == ChartType.findByName("main") })
    }

    @Test
    fun anEthereumSigningOutputKeepsVRAndSThroughItsWireForm() {
        val sig = EthereumMessageSigner.signMessage(PrivateKey(ByteArray(32) { 1 }), "hello").decodeHex()
        // v is byte 64 of the signature, r is bytes 0 to 32 and s is bytes 32 to 64. The other
        // fields are left empty or at their defaults.
        val out = SigningOutput2(ByteString.EMPTY, sig.substring(64), sig.substring(0, 32), sig.substring(32, 64),
            ByteString.EMPTY, ErrorCode2.OK, "", ByteString.EMPTY, ByteString.EMPTY)
        val bytes = SigningOutput2.ADAPTER.encode(out)
        // v travels under tag 2 (key 0x12), r and s under tags 3 and 4
        assertEquals(ByteString.of(0x12, 1, sig[64]), ByteString.of(*bytes).substring(bytes.size - 3))
        // Equality after decoding shows that r, s and the empty fields come through as well.
        assertEquals(out, SigningOutput2.ADAPTER.decode(bytes))
    }
}
