/*
 * Checks that a signing request encodes its byte data as a base64 string, including a negative
 * byte, and decodes back to the same bytes and signer id.
 */
package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class SignWithCustomSignerRequestJsonTest {
    @Test
    fun aSigningRequestCarriesItsDataAsBase64() {
        val text = Json.encodeToString(SignWithCustomSignerRequest.serializer(), SignWithCustomSignerRequest("signer-1", byteArrayOf(1, 2, 3, -1)))
        assertEquals("""{"signerId":"signer-1","data":"AQID/w=="}""", text)
        val back = Json.decodeFromString(SignWithCustomSignerRequest.serializer(), text)
        assertEquals("signer-1", back.signerId)
        // assertArrayEquals is needed because ByteArray equality is by reference, so comparing
        // whole requests would fail.
        assertArrayEquals(byteArrayOf(1, 2, 3, -1), back.data)
    }
}
