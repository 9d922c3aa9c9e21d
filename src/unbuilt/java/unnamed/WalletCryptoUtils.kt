/*
 * Gathers helpers of several kinds: theme attribute checks that only log warnings, TRON
 * transaction parsing and sender verification, TON proof checking that yields a LedgerKeyDeriver
 * seed, AES-GCM sealing and unsealing of byte blobs, and choice of a spend limit from a quote.
 * parseTronTransaction builds the TronTransaction whose txId and signatures verifyTronSignature
 * then checks. Fallible calls return PayloadResult or ProofResult carrying either a value or an
 * error, and the only catch is in parseTronTransaction, for IllegalArgumentException. sealBlob and
 * unsealBlob share the 12-byte IV and 128-bit tag settings.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.peldevex.icu.Coins
import com.peldevex.security.Sodium
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import com.ixdarex.core.Hash
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import com.ixdarex.core.TONWallet
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

object WalletCryptoUtils {

    val appCompatStyleIds = intArrayOf(2130968910)
    val materialStyleIds = intArrayOf(2130968917)

    /**
     * Keeps the first 4 bytes of the SHA-1 digest and zeroes the full digest before returning.
     */
    fun sha1Checksum(data: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(data)
        val hash = digest.digest()

        val checksum = ByteArray(4)
        hash.copyInto(checksum, 0, 0, 4)
        hash.fill(0)

        return checksum
    }

    fun checkMaterialTheme(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Index 1 of ATTRS_BAR switches the Material check on; the array is recycled before the
        // theme is queried.
        val ta = context.obtainStyledAttributes(attrs, ThemeAttrIds.ATTRS_BAR, defStyleAttr, defStyleRes)
        val enforceMaterial = ta.getBoolean(1, false)
        ta.recycle()
        if (enforceMaterial) {
            val typedValue = TypedValue()
            // Runs the Material check when the theme lacks this attribute or sets it to boolean
            // false; the AppCompat check below runs in every case.
            if (!context.theme.resolveAttribute(2130969329, typedValue, true)
                || (typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data == 0)
            ) {
                checkStyleAttributes(context, materialStyleIds, "Theme.MaterialComponents")
            }
        }
        checkStyleAttributes(context, appCompatStyleIds, "Theme.AppCompat")
    }

    fun verifyTronSignature(tx: TronTransaction, sender: String): PayloadResult<Unit> {
        val signatures = tx.signatures
        val expectedDigest = tx.txId

        // Only the first signature is tried; a wrong signature count is rejected further down.
        val recovered = signatures.firstOrNull()?.let { sig ->
            if (sig.size != 65) {
                return@let null
            }

            val candidate = sig.copyOf()
            // The recovery id may come as 27..30 instead of 0..3
            val v = candidate[64].toInt() and 0xFF
            // Example: a final byte of 28 gives recovery id 1, while 31 gives 4 and is rejected.
            val recoveryId = if (v >= 27) v - 27 else v
            if (recoveryId !in 0..3) {
                return@let null
            }
            candidate[64] = recoveryId.toByte()

            // Recovery is checked against txId, the SHA-256 of raw_data set by
            // parseTronTransaction, and the key is turned into a Tron address string.
            val publicKey = PublicKey.recover(candidate, expectedDigest) ?: return@let null
            AnyAddress(publicKey, CoinType.Tron).description()
        }

        // A null recovery never equals sender, so a malformed or unrecoverable signature fails
        // here too, as does a transaction with zero or several signatures.
        if (signatures.size != 1 || recovered != sender) {
            return PayloadResult<Unit>(
                null,
                OperationMetaException(
                    "TRON signature",
                    "does not recover the sender: txID=${expectedDigest.toHex()} expected=$sender " +
                            "recovered=${recovered} signature_count=${signatures.size}"
                )
            )
        }

        return PayloadResult<Unit>(Unit, null)
    }

    fun checkTextAppearance(
        context: Context,
        attrs: AttributeSet?,
        textAppearanceResId: IntArray,
        defStyleAttr: Int,
        defStyleRes: Int,
        vararg styleableId: Int
    ) {
        val ta = context.obtainStyledAttributes(
            attrs,
            ThemeAttrIds.ATTRS_BAR,
            defStyleAttr,
            defStyleRes
        )
        // When index 2 of ATTRS_BAR is not true, no check is made and no warning logged.
        if (!ta.getBoolean(2, false)) {
            ta.recycle()
            return
        }

        // With explicit ids, every one must resolve to a resource in textAppearanceResId, and the
        // inner array is recycled exactly once on either outcome; without ids, index 0 of
        // ATTRS_BAR must resolve instead.
        val textAppearanceSet = if (styleableId.isNotEmpty()) {
            var isMissingAttribute = false
            val a = context.obtainStyledAttributes(attrs, textAppearanceResId, defStyleAttr, defStyleRes)
            for (id in styleableId) {
                if (a.getResourceId(id, -1) == -1) {
                    a.recycle()
                    isMissingAttribute = true
                    break
                }
            }
            if (!isMissingAttribute) {
                a.recycle()
                true
            } else {
                false
            }
        } else {
            ta.getResourceId(0, -1) != -1
        }
        ta.recycle()
        if (!textAppearanceSet) {
            Logger.warn(
                "This component requires that you specify a valid TextAppearance attribute. " +
                        "Update your app theme to inherit from Theme.MaterialComponents (or a descendant)."
            )
        }
    }

    fun checkStyleAttributes(context: Context, styleAttrs: IntArray, styleName: String) {
        val a = context.obtainStyledAttributes(styleAttrs)
        var hasAllAttributes = true
        // Stops at the first missing value; a single gap is enough to log the warning.
        for (i in styleAttrs.indices) {
            if (!a.hasValue(i)) {
                hasAllAttributes = false
                break
            }
        }
        a.recycle()
        if (!hasAllAttributes) {
            Logger.warn(
                "The style on this component requires your app theme to be " +
                        "$styleName (or a descendant)."
            )
        }
    }

    fun argon2idHash(password: CharArray, salt: ByteArray): ByteArray {
        return Sodium.argon2IdHash(password, salt, 32)
    }

    fun parseTronTransaction(hex: String): PayloadResult<TronTransaction> {
        if (!hex.isValidHexString(false)) {
            return PayloadResult<TronTransaction>(
                null,
                OperationMetaException("TRON transaction", "expected non-empty even-length hex")
            )
        }
        return try {
            val bytes = hex.parseHex()
            // Field 1 must be present and non-empty; both failures throw IllegalArgumentException
            // and so become an error result.
            val rawData = WireReader(bytes).readBytesField(1)
                ?: throw IllegalArgumentException("TRON transaction has no raw_data")
            require(rawData.isNotEmpty()) { "TRON transaction raw_data is empty" }
            val signatures = ArrayList<ByteArray>()
            // A second reader over the same bytes collects every field-2 entry as a signature; an
            // empty list is not rejected here, but verifyTronSignature demands exactly one.
            WireReader(bytes).readFields(ProtoFieldCollector(2, signatures))
            PayloadResult(
                TronTransaction(
                    signed = bytes,
                    rawData = rawData,
                    txId = Hash.sha256(rawData),
                    signatures = signatures
                ),
                null
            )
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is converted; other exceptions from parsing propagate.
            PayloadResult<TronTransaction>(null, OperationMetaException(e))
        }
    }

    fun verifyTonProof(tonPublicKey: ByteArray, signature: ByteArray): ProofResult<LedgerKeyDeriver> {
        // The signature length is checked before the key, so a bad signature is reported even when
        // the key is also bad.
        if (signature.size != 64) {
            return ProofResult<LedgerKeyDeriver>(
                null,
                ProofError.InvalidInput("A ton_proof signature is 64 bytes, got ${signature.size}")
            )
        }
        // The block yields either a digest or an error; each early return@run carries the error,
        // so digest is non-null whenever error is null.
        val (digest, error) = run {
            if (tonPublicKey.size != 32 || !PublicKey.isValid(tonPublicKey, PublicKeyType.ED25519)) {
                return@run Pair<ByteArray?, ProofError?>(
                    null,
                    ProofError.InvalidInput("A TON public key is 32 bytes, got ${tonPublicKey.size}")
                )
            }
            val stateInit = TONWallet.buildV4R2StateInit(
                PublicKey(tonPublicKey, PublicKeyType.ED25519),
                0,
                698983191
            ) ?: return@run Pair<ByteArray?, ProofError?>(
                null,
                ProofError.StateInitError("Failed to build the V4R2 state init")
            )
            // The state init's cell hash fills the hash slot of the payload.
            val stateInitHash = GfMath.decodeBase64Payload(stateInit)
                ?: return@run Pair<ByteArray?, ProofError?>(
                    null,
                    ProofError.StateInitError("Failed to hash the V4R2 state init")
                )

            val domain = "Keeper wallet".toByteArray()
            // Domain length as 4 little-endian bytes
            val domainLength = ByteArray(4) { i -> (domain.size ushr (i * 8)).toByte() }
            // Layout: prefix, 4 zero bytes, state-init hash, domain length, domain, 8 zero bytes,
            // then the fixed key label; the signed digest is SHA-256 of TON_CONNECT_SALT followed
            // by SHA-256 of this payload.
            val payload = LedgerKeyDeriver.TON_PROOF_PREFIX + ByteArray(4) + stateInitHash +
                    domainLength + domain +
                    ByteArray(8) + "keeper.ledger.wallet.key.v1".toByteArray()
            Pair<ByteArray, Nothing?>(
                Hash.sha256(LedgerKeyDeriver.TON_CONNECT_SALT + Hash.sha256(payload)),
                null
            )
        }
        if (error != null) {
            return ProofResult<LedgerKeyDeriver>(
                null,
                error
            )
        }
        val digestBytes = digest!!

        if (!PublicKey(tonPublicKey, PublicKeyType.ED25519).verify(signature, digestBytes)) {
            return ProofResult<LedgerKeyDeriver>(
                null,
                ProofError.InvalidInput("The signature is not the wallet key proof of this TON key")
            )
        }
        // The seed comes from HMAC-SHA512 over the verified signature and the fixed seed label, so
        // the same signature always yields the same 64 bytes, the size ledgerWalletFromSeed
        // demands.
        val seed = signature.toByteString(signature.size).hmac("keeper.ledger.wallet.seed.v1".utf8(), "HmacSHA512").digest()
        return ProofResult(LedgerKeyDeriver(seed), null)
    }

    fun ledgerWalletFromSeed(seed: ByteArray): ProofResult<LedgerKeyDeriver> {
        if (seed.size != 64) {
            return ProofResult<LedgerKeyDeriver>(
                null,
                ProofError.InvalidInput("A Ledger wallet seed is 64 bytes, got ${seed.size}")
            )
        }
        // Copies the seed so later changes to the caller's array do not reach the deriver.
        return ProofResult(LedgerKeyDeriver(seed.copyOf()), null)
    }

    fun unsealBlob(key: ByteArray, blob: ByteArray): ByteArray? {
        // A blob needs more than the 12-byte IV; a 28-byte blob leaves 16 bytes, which is only the
        // 128-bit tag and decrypts to an empty array.
        if (blob.size <= 12) {
            ErrorLogger.error("Sealed blob is too short: ${blob.size} bytes")
            return null
        }
        val iv = blob.copyOfRange(0, 12)
        val ciphertext = blob.copyOfRange(12, blob.size)
        // A tag mismatch throws from doFinal rather than returning null; the finally block zeroes
        // the IV and ciphertext copies either way.
        try {
            val secretKey = AesKey(key.copyOf())
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv), SecureRandom.getInstanceStrong())
            val plain = cipher.doFinal(ciphertext)
            secretKey.close()
            return plain
        } finally {
            iv.fill(0)
            ciphertext.fill(0)
        }
    }

    fun sealBlob(key: ByteArray, plain: ByteArray): SealedBlob {
        val iv = ByteArray(12)
        // Each call draws a fresh random 12-byte IV, returned alongside the ciphertext and tag in
        // SealedBlob.
        SecureRandom.getInstanceStrong().nextBytes(iv)
        val secretKey = AesKey(key.copyOf())
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv), SecureRandom.getInstanceStrong())
        val sealed = cipher.doFinal(plain)
        secretKey.close()
        return SealedBlob(iv, sealed)
    }

    fun resolveLimit(quote: QuoteAmount, maxAmount: Coins?): AssetValue? {
        val fiat = quote.valueLimit
        val jetton = quote.maxAmount
        // Example: valueLimit 100 with maxAmount 150 gives SpendLimitValue(100); with maxAmount 50
        // and a positive quote.maxAmount, SpendLimitMax wins; otherwise valueLimit alone, or null.
        return when {
            fiat != null && maxAmount != null && maxAmount > fiat -> SpendLimitValue(fiat)
            jetton.isPositive() -> SpendLimitMax(jetton)
            fiat != null -> SpendLimitValue(fiat)
            else -> null
        }
    }
}
