/*
 * Recovers a secret according to kind. Kind 0 decrypts the wallet's seed state with a key derived
 * from the password and parses it into per-account metadata. Any other kind reads a proof, named
 * after the password, from secure storage. Failures in the decryption path are logged and yield
 * null instead of throwing.
 */
package unnamed

import com.peldevex.security.Sodium

public class TokenStateDecryptor(private val kind: Byte, private val source: ChunkedWalletLoader, private val password: String) {
    public suspend operator fun invoke(): Any? {
        var result: Any? = null
        when (kind.toInt()) {
            0 -> {
                // Kind 0 requires the loaded wallet to be a SeedState, and the cast throws
                // otherwise. The local kind below is the wallet's string state kind, which shadows
                // the constructor byte.
                val wallet = source.getOrLoadWallet() as SeedState
                val kind = wallet.kind
                val ciphertext = wallet.ciphertext
                val salt = wallet.salt
                if (kind == "encrypted-scrypt-tweetnacl") {
                    val decodeSalt = HashDigest.decodeBytes(salt)
                    val passwordBytes = password.toByteArray(Charsets.UTF_8)
                    // A null key here only logs and leaves result null, so the method returns null
                    // without attempting decryption.
                    val key = Sodium.scryptHash(passwordBytes, decodeSalt, 16384, 8, 1, 32)
                    if (key == null) {
                        ErrorLogger.log("scryptHash failed")
                    } else {
                        // Opens the secretbox using the first 24 bytes of the decoded salt as the
                        // nonce.
                        val decoded = Sodium.cryptoSecretboxOpen(HashDigest.decodeBytes(ciphertext), ByteArrays2.copyOfRange(decodeSalt, 0, 24), key)
                        // A failed open is retried once with a freshly derived key
                        val decodedResult = if (decoded != null) decoded else {
                            val saltData = HashDigest.decodeBytes(salt)
                            val pwdBytes = password.toByteArray(Charsets.UTF_8)
                            val fallbackKey = Sodium.scryptHash(pwdBytes, saltData, 16384, 8, 1, 32)
                            if (fallbackKey == null) {
                                ErrorLogger.log("scryptHash failed")
                                return null
                            } else {
                                val decodedBytes = HashDigest.decodeBytes(ciphertext)
                                val oldSalt = ByteArrays2.copyOfRange(saltData, 0, 24)
                                Sodium.cryptoSecretboxOpen(decodedBytes, oldSalt, fallbackKey) ?: run {
                                    ErrorLogger.log("cryptoSecretboxOpen failed")
                                    return null
                                }
                            }
                        }
                        val jsonParser = decodedResult.toString(Charsets.UTF_8)
                        val accounts = JsonParser3.parseObject(jsonParser)
                        // Each top-level key of the decrypted JSON object becomes an entry holding
                        // a JsonAccountValue built from that key's nested object. The result also
                        // keeps the whole JSON re-serialized as text.
                        val waiters = ArrayMap2(0)
                        for (key in accounts.keys()) {
                            waiters[key] = JsonAccountValue(accounts.getJSONObject(key))
                        }
                        result = TokenMetadataMap(waiters, accounts.toString(), null)
                    }
                } else {
                    ErrorLogger.log("Invalid state kind")
                }
            }
            else -> {
                // Every non-zero kind ends up here; a null or blank stored item leaves result
                // null.
                val proofKey = StringConcat.concat("proof-", password)
                val proof = AppFeatureHub.getSecureItem(this.source.store, proofKey)
                if (proof != null && !proof.isBlank()) {
                    result = proof
                }
            }
        }
        return result
    }
}
