/*
 * Encrypts a text comment for a recipient's X25519 public key and encodes the result into a
 * PlanResult that holds either the payload or an error. Both public methods validate the input,
 * compute block-aligned padding and call encryptPayload. encryptPayload lays out the padding and
 * the comment, derives a 16-byte message key with HMAC-SHA512, and derives an AES key and IV from
 * that key and the shared secret. It then prepends a header, the XOR of both public keys and the
 * message key to the ciphertext.
 */
package unnamed

import com.ixdarex.core.AES
import com.ixdarex.core.AESPaddingMode
import com.ixdarex.core.TONAddressConverter
import java.security.SecureRandom
import java.util.concurrent.CancellationException

class CommentEncryptor {
    /**
     * Runs the same path with a run of 'x' characters, a zeroed key and zeroed padding, so the
     * result is shaped by the byte count alone and no private key or comment text is needed.
     */
    suspend fun encryptCommentOfLength(
        length: Int,
        sender: AccountId,
        recipient: SettingsSink
    ): Any {
        if (length <= 0) {
            return PlanResult(null, MissingFieldException("memo"))
        }
        if (length > MAX_COMMENT_BYTES) {
            val reason = Caip2Utils.concat(length, "Comment is too long to encrypt: ", " bytes, maximum 2000")
            return PlanResult(null, EncryptionException(reason))
        }
        val pubKey = sender.publicKey
            ?: return PlanResult(null, MissingFieldException("publicKey"))
        return try {
            val dummyComment = "x".repeat(length)
            val dummyPrivateKey = ByteArray(32)
            val senderPub = Base642.fromHex(pubKey.hex)
            val recipientPub = Base642.fromHex(recipient.hex)
            val address = sender.address.value
            // Rounds up to whole AES blocks with at least one block of padding
            val paddingNeeded = (length + 2 * AES_BLOCK_SIZE - 1) and (AES_BLOCK_SIZE - 1).inv()
            // For length 10, (10 + 31) with the low four bits cleared is 32, leaving 22 padding
            // bytes; for 16 it is 32 and 16 bytes, so padding is always 16 to 31 bytes, which
            // encryptPayload requires.
            val paddingBytes = ByteArray(paddingNeeded - length)
            // encryptPayload returns null on bad keys or layout; the !! then throws
            // NullPointerException, which the Throwable branch turns into an EncryptionException
            // named after that class when the message is null.
            val payload = encryptPayload(
                dummyComment,
                dummyPrivateKey,
                senderPub,
                recipientPub,
                address,
                paddingBytes
            )!!
            PlanResult.success(encoder.encodeSnakePayload(payload))
        } catch (ex: CancellationException) {
            throw ex
        } catch (ce: WrappedException) {
            PlanResult(null, ce)
        } catch (t: Throwable) {
            val msg = t.message ?: t::class.simpleName
                ?: "TON comment encryption failed"
            PlanResult(null, EncryptionException(msg))
        }
    }

    suspend fun encryptComment(
        comment: String,
        sender: AccountId,
        recipient: SettingsSink,
        senderPrivateKey: FlowSource
    ): Any {
        if (comment.isBlank()) {
            return PlanResult(null, MissingFieldException("memo"))
        }
        // The limit counts UTF-8 bytes, not characters: 700 three-byte characters make 2100 bytes
        // and are rejected.
        val commentLength = comment.encodeToByteArray().size
        if (commentLength > MAX_COMMENT_BYTES) {
            val reason = Caip2Utils.concat(commentLength, "Comment is too long to encrypt: ", " bytes, maximum 2000")
            return PlanResult(null, EncryptionException(reason))
        }
        val pubKey = sender.publicKey
            ?: return PlanResult(null, MissingFieldException("publicKey"))
        return try {
            val privKeyBytes = senderPrivateKey.privateKey.data()
            // Works on a copy so the finally block can wipe it without touching the array held by
            // senderPrivateKey.
            val privKeyCopy: ByteArray = privKeyBytes.copyOf(privKeyBytes.size)
            try {
                val senderPub = Base642.fromHex(pubKey.hex)
                val recipientPub = Base642.fromHex(recipient.hex)
                val address = sender.address.value
                // Rounds up to whole AES blocks with at least one block of padding
                val paddingNeeded = (commentLength + 2 * AES_BLOCK_SIZE - 1) and (AES_BLOCK_SIZE - 1).inv()
                val paddingBytes = ByteArray(paddingNeeded - commentLength)
                // Here the padding is random; encryptPayload later overwrites its first byte with
                // the padding length.
                SecureRandom().nextBytes(paddingBytes)
                val payload = encryptPayload(
                    comment,
                    privKeyCopy,
                    senderPub,
                    recipientPub,
                    address,
                    paddingBytes
                )!!
                PlanResult.success(encoder.encodeSnakePayload(payload))
            } finally {
                // Runs whether encryption succeeds or throws, so the key copy is cleared before
                // any result or error leaves.
                Base642.clearBytes(privKeyCopy)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ce: WrappedException) {
            PlanResult(null, ce)
        } catch (t: Throwable) {
            val msg = t.message ?: t::class.simpleName
                ?: "TON comment encryption failed"
            PlanResult(null, EncryptionException(msg))
        }
    }

    /**
     * Returns null for an empty comment or for public keys that are not 32 bytes, and throws
     * EncryptionException when address conversion or encryption fails.
     */
    private suspend fun encryptPayload(
        comment: String,
        senderPrivateKey: ByteArray,
        senderPublicKey: ByteArray,
        recipientPublicKey: ByteArray,
        senderAddress: String,
        padding: ByteArray
    ): ByteArray? {
        val commentBytes = comment.encodeToByteArray()
        if (commentBytes.isEmpty()) {
            Logger3.invalidArgument("Cannot encrypt an empty comment")
            return null
        }
        if (senderPublicKey.size != X25519_KEY_SIZE || recipientPublicKey.size != X25519_KEY_SIZE) {
            Logger3.invalidArgument("Public keys must be 32 bytes")
            return null
        }

        val totalLength = padding.size + commentBytes.size
        val payload = ByteArray(totalLength)
        // The payload length must be a multiple of 16 and the padding at least one block; the
        // callers' rounding always meets both conditions.
        if (totalLength % AES_BLOCK_SIZE != 0 || padding.size < AES_BLOCK_SIZE) {
            ErrorLogger.invalidState("Padding prefix of ${padding.size} does not align ${commentBytes.size} comment bytes")
            return null
        }

        ArrayUtils4.copyInto(padding, payload, 0, 0, 0, 14)
        // The first byte carries the padding length
        payload[0] = padding.size.toByte()
        ArrayUtils4.copyInto(commentBytes, payload, padding.size, 0, 0, 12)

        // Round-trips the sender address through BOC form and renders it user-friendly; any step
        // that yields null throws EncryptionException.
        val senderBoc = TONAddressConverter.toBoc(senderAddress)
            ?: throw EncryptionException("Can't convert to boc $senderAddress")
        val senderRaw = TONAddressConverter.fromBoc(senderBoc)
            ?: throw EncryptionException("Can't convert from boc ${senderBoc}")
        val senderFriendly = TONAddressConverter.toUserFriendly(senderRaw, true, false)
            ?: throw EncryptionException("Can't convert to userFriendly address ${senderRaw}")

        val payloadSlice = ByteString3.ofBytesRange(payload, totalLength)
        val friendlyBytes = senderFriendly.encodeToByteArray()
        val senderKey = ByteString3.ofBytesRange(friendlyBytes, friendlyBytes.size)
        // Keeps the first 16 of the 64 HMAC-SHA512 bytes as the message key, which both feeds key
        // derivation and appears in the output.
        val packedKey = payloadSlice.hmac(senderKey, "HmacSHA512").toByteArray().copyOf(AES_BLOCK_SIZE)

        val shared = X25519Kex.sharedSecret(senderPrivateKey, recipientPublicKey)
        val encrypted = try {
            val sharedSlice = ByteString3.ofBytesRange(shared, shared.size)
            val derivedKeyIv = packedKey.size.let { keyLen ->
                ByteString3.ofBytesRange(packedKey, keyLen)
                    .hmac(sharedSlice, "HmacSHA512")
                    .toByteArray()
            }
            try {
                // The 64 derived bytes give a 32-byte AES key and, from bytes 32 to 48, a 16-byte
                // IV; the rest is unused and wiped in the finally block.
                val aesKey = derivedKeyIv.copyOf(AES_BLOCK_SIZE * 2)
                val iv = ArrayUtils4.copyOfRange(derivedKeyIv, AES_BLOCK_SIZE * 2, AES_BLOCK_SIZE * 3)
                AES.encryptCBC(aesKey, payload, iv, AESPaddingMode.Zero)
            } finally {
                ArrayUtils4.fill(0, 0, 6, derivedKeyIv)
            }
        } catch (t: Throwable) {
            // On failure the shared secret is cleared before rethrowing; on success it is wiped
            // just after this block.
            Base642.clearBytes(shared)
            throw t
        }
        ArrayUtils4.fill(0, 0, 6, shared)
        if (encrypted == null) {
            throw EncryptionException("TON comment encryption failed")
        }

        // Layout: 4-byte header, XOR of both public keys, message key, ciphertext
        val header = TonCodec.signature
        // With a 32-byte ciphertext the result is 4 + 32 + 16 + 32 = 84 bytes.
        val result = ByteArray(
            4 + X25519_KEY_SIZE + packedKey.size + encrypted.size
        )
        ArrayUtils4.copyInto(header, result, 0, 0, 0, 14)
        // XORing these bytes with either party's own public key yields the other party's key.
        for (idx in 0 until X25519_KEY_SIZE) {
            result[4 + idx] =
                (recipientPublicKey[idx].toInt() xor senderPublicKey[idx].toInt()).toByte()
        }
        ArrayUtils4.copyInto(
            packedKey,
            result,
            4 + X25519_KEY_SIZE,
            0,
            0,
            12
        )
        ArrayUtils4.copyInto(
            encrypted,
            result,
            4 + X25519_KEY_SIZE + packedKey.size,
            0,
            0,
            12
        )
        return result
    }

    private companion object NestedStartToComment {
        private const val MAX_COMMENT_BYTES = 2000
        private const val AES_BLOCK_SIZE = 16
        private const val X25519_KEY_SIZE = 32
        private val encoder = ApduCommandType(24.toByte())
    }
}
