/*
 * Ed25519PublicKey2.verify should accept a signature that Bouncy Castle made with the matching
 * private key. It should reject the signature once the message gains a byte or one signature bit
 * flips. The key's text form is expected to be its raw bytes in Base58.
 */
package unnamed

import kotlinx.io.bytestring.ByteString
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Ed25519PublicKeyTest {
    @Test
    fun aBouncyCastleSignatureVerifiesAndAChangedMessageOrSignatureDoesNot() {
        // The seed bytes come from a fixed formula, so the key pair is the same on every run.
        val private = Ed25519PrivateKeyParameters(ByteArray(32) { (it * 7 + 1).toByte() })
        val raw = private.generatePublicKey().encoded
        val key = Ed25519PublicKey2(ByteString(raw, 0, raw.size))
        listOf("", "ton transfer", "x".repeat(300)).forEach { text ->
            val message = text.toByteArray()
            val signature = Ed25519Signer().run { init(true, private); update(message, 0, message.size); generateSignature() }
            assertTrue(Ed25519PublicKey2.verify(key, message, signature))
            // Adding one byte to the end changes the message, so the signature must no longer
            // verify.
            assertFalse(Ed25519PublicKey2.verify(key, message + 1, signature))
            // Byte 0 lies in the signature's first 32-byte half and byte 40 in its second half, so
            // each half is altered once.
            for (index in listOf(0, 40)) {
                val changed = signature.copyOf().also { it[index] = (it[index].toInt() xor 1).toByte() }
                assertFalse(Ed25519PublicKey2.verify(key, message, changed))
            }
        }
        assertEquals(Base58.encode(raw), key.toString())
    }
}
