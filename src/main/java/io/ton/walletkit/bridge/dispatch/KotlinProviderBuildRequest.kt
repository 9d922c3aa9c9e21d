/*
 * Serializable request naming a provider and carrying its build parameters as text.
 */
package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

@Serializable
internal data class KotlinProviderBuildRequest(
    val providerId: String,
    val params: String,
)
