/*
 * Models serializable provider update payloads, each stored under its colon-named JSON event key.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either event key is missing.
 */
@Serializable
data class TONBaseProviderEvents(
    @SerialName("provider:registered")
    val providerRegistered: TONBaseProviderUpdate,
    @SerialName("provider:default-changed")
    val providerDefaultChanged: TONBaseProviderUpdate,
)
