/*
 * Round-trips ConfirmMessageSerializer.instance and ConfirmRequestSerializer through kotlinx Json.
 * Decoding must give the expected types and fields, encoding must give back the exact input text,
 * and a missing required field must raise MissingFieldException.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SignRequestJsonTest {
    @Test
    fun aDappsMessageToSignDecodesAndEncodesBack() {
        val text = """{"data":"0x68656c6c6f","kind":"Personal"}"""
        // The message decodes to ViewModelTypeF; the cast fails the test if it is another type.
        val message = Json.decodeFromString(ConfirmMessageSerializer.instance, text) as ViewModelTypeF
        assertEquals(listOf("0x68656c6c6f", ConfirmMessageKind.Personal), listOf(message.data, message.kind))
        // The exact text comes back, so the key order of data then kind is kept.
        assertEquals(text, Json.encodeToString(ConfirmMessageSerializer.instance, message))
    }

    @Test
    fun aSignRequestWithAMessageTargetDecodesAndEncodesBack() {
        // Inside "type", a class discriminator names the target's serial name, next to the
        // message's own fields.
        val text = """{"data":{"accountId":"acc1","account":"0xabc"},"type":{"type":"com.peldevex.blockchain.model.ConfirmType.Message","data":"0x00","kind":"Typed"},"initiator":"QrCode"}"""
        val request = Json.decodeFromString(ConfirmRequestSerializer, text) as SignRequest
        assertEquals(ConfirmMessageKind.Typed, (request.target as ViewModelTypeF).kind)
        assertEquals(text, Json.encodeToString(ConfirmRequestSerializer, request))
    }

    @Test
    fun aRequestWithoutItsAccountOrWhatToConfirmIsRejected() {
        val noType = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(ConfirmRequestSerializer, """{"data":{"accountId":"acc1","account":"0xabc"},"initiator":"QrCode"}""")
        }
        // Only "type" is reported missing; data and initiator are both present.
        assertEquals(listOf("type"), noType.missingFields)
        // A message without kind is rejected.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(ConfirmMessageSerializer.instance, """{"data":"0x00"}""") }
    }
}
