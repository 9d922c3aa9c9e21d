/*
 * Carries a disconnection event's optional reason and dApp info as kotlinx-serializable data.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
data class TONDisconnectionEventPreview(
    @SerialName("reason")
    val reason: String? = null,
    @SerialName("dAppInfo")
    val dAppInfo: TONDAppInfo? = null
)
