/*
 * Holds account data as a serializable value whose fields all default to null, so missing keys
 * decode without error; createdAt needs a contextual OffsetDateTime serializer.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Account(
    val accountIndex: Int? = null,
    val l1Address: String? = null,
    val status: AccountStatus? = null,
    val hasL2Key: Boolean? = null,
    val hasRoToken: Boolean? = null,
    val apiKeys: List<String>? = null,
    val collateral: String? = null,
    val equity: String? = null,
    val availableBalance: String? = null,
    @Contextual val createdAt: OffsetDateTime? = null,
)
