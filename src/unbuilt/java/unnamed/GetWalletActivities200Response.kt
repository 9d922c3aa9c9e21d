/*
 * Serializable list of wallet activities, plus an optional cursor that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetWalletActivities200Response(
    val activities: List<Any?>,
    val nextCursor: String? = null,
)
