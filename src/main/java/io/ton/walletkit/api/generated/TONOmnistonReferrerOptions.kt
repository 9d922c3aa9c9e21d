/*
 * Holds optional referrer settings; every field is nullable and defaults to null, so any of them
 * can be left out.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONOmnistonReferrerOptions(
    public val referrerAddress: String? = null,
    public val referrerFeeBps: Int? = null,
    public val flexibleReferrerFee: Boolean? = null,
)
