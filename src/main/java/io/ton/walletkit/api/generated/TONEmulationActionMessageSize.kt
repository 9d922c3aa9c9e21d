/*
 * Holds two integer counts, cells and bits, as a kotlinx-serializable data class.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONEmulationActionMessageSize(
    public val cells: Int,
    public val bits: Int,
)
