/*
 * Serializable connection-request preview: permissions is required, while dApp info and the
 * manifest error code default to null.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
data class TONConnectionRequestEventPreview(
    val permissions: List<TONConnectionRequestEventPreviewPermission>,
    val dAppInfo: TONDAppInfo? = null,
    val manifestFetchErrorCode: Int? = null,
)
