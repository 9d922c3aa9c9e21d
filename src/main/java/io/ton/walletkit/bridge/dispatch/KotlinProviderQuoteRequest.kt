/*
 * Serializable request naming a provider and carrying its quote parameters as text.
 */
package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

@Serializable
internal data class KotlinProviderQuoteRequest(
    val providerId: String,
    val params: String,
)
