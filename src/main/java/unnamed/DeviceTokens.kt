/*
 * Carries a device's JWT, refresh token and expiry as serializable data, where deviceId is a UUID
 * that needs a contextual serializer registered at runtime.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceTokens(
    @Contextual val deviceId: UUID,
    @SerialName("deviceJwt") val deviceJwt: String,
    @SerialName("refreshToken") val refreshToken: String,
    @SerialName("expiresIn") val expiresIn: Int,
)
