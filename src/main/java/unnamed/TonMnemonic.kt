package unnamed

import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.KeyParameter
import java.security.SecureRandom

/**
 * The TON recovery phrase of a legacy wallet, as the program's own mnemonic (TypedValueHolder kind 0) has it:
 * the words' HMAC-SHA512 is the entropy; a phrase is valid when its entropy, stretched with 390 PBKDF2 rounds under
 * "TON seed version", starts with a zero byte; the seed is the entropy stretched with 100000 rounds under
 * "TON default seed", and its first 32 bytes are the wallet's ed25519 private key. The words are BIP39's English
 * list (served in bitcoinj-core as a resource).
 */
object TonMnemonic {

    const val WORD_COUNT = 24

    val words: List<String> by lazy {
        val stream = checkNotNull(TonMnemonic::class.java.classLoader.getResourceAsStream("org/bitcoinj/crypto/mnemonic/wordlist/english.txt"))
        stream.bufferedReader().useLines { lines -> lines.map { it.trim() }.filter { it.isNotEmpty() }.toList() }
    }

    private val wordSet: Set<String> by lazy { words.toHashSet() }

    fun isWord(word: String): Boolean = word in wordSet

    fun generate(): List<String> {
        val random = SecureRandom()
        while (true) {
            val phrase = List(WORD_COUNT) { words[random.nextInt(words.size)] }
            if (isBasicSeed(phrase)) return phrase
        }
    }

    fun isValid(words: List<String>): Boolean = runCatching { validate(words) }.isSuccess

    /** Throws IllegalArgumentException naming the first fault: the word count, a word not in the list, or the phrase itself. */
    fun validate(words: List<String>) {
        require(words.size == WORD_COUNT) { "Mnemonic must have $WORD_COUNT words, got ${words.size}" }
        words.forEachIndexed { index, word -> require(isWord(word)) { "Invalid mnemonic word #${index + 1}: $word" } }
        require(isBasicSeed(words)) { "Invalid mnemonic" }
    }

    fun toSeed(words: List<String>): ByteArray = pbkdf2(entropy(words), "TON default seed", 100000)

    fun privateKey(words: List<String>): com.ixdarex.core.PrivateKey = com.ixdarex.core.PrivateKey(toSeed(words).copyOf(32))

    private fun isBasicSeed(words: List<String>): Boolean = pbkdf2(entropy(words), "TON seed version", 390)[0] == 0.toByte()

    private fun entropy(words: List<String>): ByteArray {
        val mac = HMac(SHA512Digest())
        mac.init(KeyParameter(words.joinToString(" ").encodeToByteArray()))
        return ByteArray(64).also { mac.doFinal(it, 0) }
    }

    private fun pbkdf2(password: ByteArray, salt: String, iterations: Int): ByteArray {
        val generator = PKCS5S2ParametersGenerator(SHA512Digest())
        generator.init(password, salt.encodeToByteArray(), iterations)
        return (generator.generateDerivedParameters(512) as KeyParameter).key
    }
}
