/*
 * Serializable challenge string with its expiry read from expires_at; the OffsetDateTime needs a
 * contextual serializer registered in the serializers module.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class WalletChallenge(
   val challenge: String,
   @SerialName("expires_at")
   @Contextual val expiresAt: OffsetDateTime
)
