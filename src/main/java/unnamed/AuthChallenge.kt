/*
 * Serializable pair of a challenge string and its expiry time, compared by both values.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class AuthChallenge(
    private val challenge: String,
    @Contextual private val expiresAt: OffsetDateTime
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthChallenge) return false

        if (challenge != other.challenge) return false
        // OffsetDateTime equality compares local time and offset, so the same instant written with
        // two different offsets makes two challenges unequal.
        if (expiresAt != other.expiresAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = challenge.hashCode()
        result = 31 * result + expiresAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthChallenge(challenge=$challenge, expiresAt=$expiresAt)"
    }
}
