/*
 * Holds a kotlinx-serializable limit and offset, both optional.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Defaults let input that omits either field decode to null.
 */
@Serializable
data class TONPagination(
    val limit: Int? = null,
    val offset: Int? = null
)
