package com.peldevex.security

import org.bouncycastle.crypto.engines.Salsa20Engine
import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.util.Pack
import org.bouncycastle.crypto.generators.SCrypt
import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.math.ec.rfc7748.X25519
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The libsodium functions the app uses: scrypt key derivation, secretbox (XSalsa20-Poly1305, the
 * 16-byte tag before the ciphertext), X25519 box key pairs and box (X25519 + HSalsa20 shared key, then
 * secretbox: the TON Connect sessions' encryption). A failed derivation or an open that does not
 * authenticate gives null.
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

    /** crypto_box_easy: the message sealed for [publicKey] with [secretKey] (tag, then ciphertext). */
    @JvmStatic
    fun cryptoBoxEasy(message: ByteArray, nonce: ByteArray, publicKey: ByteArray, secretKey: ByteArray): ByteArray? =
        cryptoSecretbox(message, nonce, boxKey(publicKey, secretKey) ?: return null)

    @JvmStatic
    fun cryptoBoxOpenEasy(box: ByteArray, nonce: ByteArray, publicKey: ByteArray, secretKey: ByteArray): ByteArray? =
        cryptoSecretboxOpen(box, nonce, boxKey(publicKey, secretKey) ?: return null)

    /** crypto_box_beforenm: HSalsa20 of the X25519 shared secret with a zero nonce. */
    private fun boxKey(publicKey: ByteArray, secretKey: ByteArray): ByteArray? {
        if (publicKey.size != 32 || secretKey.size != 32) return null
        val shared = ByteArray(32)
        if (!X25519.calculateAgreement(secretKey, 0, publicKey, 0, shared, 0)) return null
        val state = IntArray(16)
        val sigma = "expand 32-byte k".toByteArray()
        for (i in 0 until 4) state[i * 5] = Pack.littleEndianToInt(sigma, i * 4)
        for (i in 0 until 4) {
            state[1 + i] = Pack.littleEndianToInt(shared, i * 4)
            state[11 + i] = Pack.littleEndianToInt(shared, 16 + i * 4)
        }
        val out = IntArray(16)
        Salsa20Engine.salsaCore(20, state, out)
        val key = ByteArray(32)
        // The core adds the input back at its end: HSalsa20 takes words 0, 5, 10, 15, 6..9 without it.
        intArrayOf(0, 5, 10, 15, 6, 7, 8, 9).forEachIndexed { n, i -> Pack.intToLittleEndian(out[i] - state[i], key, n * 4) }
        return key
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
