/*
 * Serializable proof domain that pairs its string value with a separate length count.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONConnectionApprovalProofDomain(
    val lengthBytes: Int,
    val value: String,
)
