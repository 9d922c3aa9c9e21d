/*
 * Serializable request that identifies, by its id, the subscription to stop watching.
 */
package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

@Serializable
internal data class KotlinProviderUnwatchRequest(
    val subscriptionId: String,
)
