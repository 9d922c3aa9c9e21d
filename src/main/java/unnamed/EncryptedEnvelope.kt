package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The encrypted MoonPay credentials as a connection check returns them (base64 JSON; hex strings):
 * MoonPayConnectionChecker decrypts [ciphertext] with the key agreed from [ephemeralPublicKey].
 */
@Serializable
@SerialName("com.peldevex.deposit.multicoin.moonpay.crypto.MoonPayKeyPair.Envelope")
data class EncryptedEnvelope(
    val iv: String,
    val ephemeralPublicKey: String,
    val ciphertext: String,
)
