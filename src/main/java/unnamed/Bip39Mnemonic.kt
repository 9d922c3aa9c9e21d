/*
 * Checks a BIP39 phrase, maps its words to list indices and derives the TON key pair; toKeyPair
 * keeps a 64-byte node whose first half is the key and second half the chain code, and runs one
 * HMAC per path level.
 */
package unnamed

import com.ixdarex.core.PrivateKey
import kotlinx.io.bytestring.ByteString
import org.bitcoinj.crypto.MnemonicCode
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A BIP39 phrase (English list, checksum) and the TON key it derives: the BIP39 seed (no passphrase), then
 * SLIP-10 ed25519 along m/44'/607'/0'.
 */
object Bip39Mnemonic {
    private val PATH = intArrayOf(44, 607, 0)

    class KeyPair(val privateKey: PrivateKey, val publicKey: Ed25519PublicKey2)

    /**
     * Any exception from the word or checksum check counts as invalid.
     */
    fun isValid(words: List<String>): Boolean = runCatching { MnemonicCode.INSTANCE.check(words) }.isSuccess

    /**
     * A word missing from the English list gives -1.
     */
    fun toIndices(words: List<String>): IntArray = words.map { MnemonicCode.INSTANCE.wordList.indexOf(it) }.toIntArray()

    fun toKeyPair(words: List<String>): KeyPair {
        var node = hmac("ed25519 seed".encodeToByteArray(), MnemonicCode.toSeed(words, ""))
        for (index in PATH) {
            // Hardened child data: a zero byte, the parent key (first 32 bytes), then the index
            // with its top bit set, big-endian.
            val data = byteArrayOf(0) + node.copyOf(32) + ((index.toLong() or 0x80000000L).toInt()).let {
                byteArrayOf((it ushr 24).toByte(), (it ushr 16).toByte(), (it ushr 8).toByte(), it.toByte())
            }
            // The chain code, the node's last 32 bytes, keys the next HMAC.
            node = hmac(node.copyOfRange(32, 64), data)
        }
        val key = PrivateKey(node.copyOf(32))
        return KeyPair(key, Ed25519PublicKey2(ByteString(key.getPublicKeyEd25519().data())))
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(key, "HmacSHA512")) }.doFinal(data)
}
