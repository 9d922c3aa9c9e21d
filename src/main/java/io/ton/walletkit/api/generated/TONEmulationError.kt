/*
 * Serializable error record pairing an integer code with its message text.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONEmulationError(
    val code: Int,
    val message: String,
)
