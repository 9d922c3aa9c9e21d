/*
 * Serializable request that carries only the identifier of one provider.
 */
package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

@Serializable
internal data class KotlinProviderIdRequest(
    val providerId: String,
)
