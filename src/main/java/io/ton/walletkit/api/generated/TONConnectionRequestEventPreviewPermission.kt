/*
 * Serializable permission entry; name, title and description all default to null when absent.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
data class TONConnectionRequestEventPreviewPermission(
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
)
