package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Jettons request for token API.
 */
@Serializable
data class TONJettonsRequest(
    val pagination: TONPagination,
)
