package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * metadata refresh state
 */
@Serializable
data class NftCollectionMetadataStatus (
    val url: kotlin.String? = null,
    @SerialName("is_broken")
    val isBroken: kotlin.Boolean? = null,
    @SerialName("last_refresh_try")
    val lastRefreshTry: kotlin.Long? = null,
    @SerialName("last_refresh_success")
    val lastRefreshSuccess: kotlin.Long? = null

)
