package com.peldevex.security

import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.crypto.generators.SCrypt
import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.math.ec.rfc7748.X25519
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The libsodium functions the app uses: scrypt key derivation, secretbox (XSalsa20-Poly1305, the
 * 16-byte tag before the ciphertext) and X25519 box key pairs. A failed derivation or an open that
 * does not authenticate gives null.
 */
object Sodium {
    @JvmStatic
    fun scryptHash(password: ByteArray, salt: ByteArray, n: Int, r: Int, p: Int, length: Int): ByteArray? =
        try {
            SCrypt.generate(password, salt, n, r, p, length)
        } catch (e: IllegalArgumentException) {
            null
        }

    @JvmStatic
    fun cryptoSecretbox(message: ByteArray, nonce: ByteArray, key: ByteArray): ByteArray? {
        if (nonce.size != 24 || key.size != 32) return null
        val (engine, macKey) = stream(nonce, key)
        val ciphertext = ByteArray(message.size)
        engine.processBytes(message, 0, message.size, ciphertext, 0)
        return tag(macKey, ciphertext) + ciphertext
    }

    @JvmStatic
    fun cryptoSecretboxOpen(box: ByteArray, nonce: ByteArray, key: ByteArray): ByteArray? {
        if (box.size < 16 || nonce.size != 24 || key.size != 32) return null
        val (engine, macKey) = stream(nonce, key)
        val ciphertext = box.copyOfRange(16, box.size)
        if (!MessageDigest.isEqual(tag(macKey, ciphertext), box.copyOfRange(0, 16))) return null
        val message = ByteArray(ciphertext.size)
        engine.processBytes(ciphertext, 0, ciphertext.size, message, 0)
        return message
    }

    fun cryptoBoxKeyPair(publicKey: ByteArray, secretKey: ByteArray) {
        SecureRandom().nextBytes(secretKey)
        X25519.scalarMultBase(secretKey, 0, publicKey, 0)
    }

    /** The first 32 bytes of the key stream key the MAC; the message is XORed with the rest. */
    private fun stream(nonce: ByteArray, key: ByteArray): Pair<XSalsa20Engine, ByteArray> {
        val engine = XSalsa20Engine()
        engine.init(true, ParametersWithIV(KeyParameter(key), nonce))
        val macKey = ByteArray(32)
        engine.processBytes(ByteArray(32), 0, 32, macKey, 0)
        return engine to macKey
    }

    private fun tag(macKey: ByteArray, ciphertext: ByteArray): ByteArray {
        val mac = Poly1305()
        mac.init(KeyParameter(macKey))
        mac.update(ciphertext, 0, ciphertext.size)
        val out = ByteArray(16)
        mac.doFinal(out, 0)
        return out
    }
}
