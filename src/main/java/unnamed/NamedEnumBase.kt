package unnamed

import java.nio.ByteBuffer

/**
 * The ChaCha20 stream cipher under the AEAD of CborCodec2 (decryptAead/encryptAead) and
 * ChaCha20Poly1305Cipher.createCipher: the key-stream block for a nonce and block counter (its first
 * 32 bytes are the one-time Poly1305 key), and the XOR of [input] with the key stream into [output].
 */
abstract class NamedEnumBase {
    abstract fun chaCha20Block(nonce: ByteArray, counter: Int): ByteBuffer

    abstract fun process(nonce: ByteArray, output: ByteBuffer, input: ByteBuffer)
}
