package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * DeDust referral options: an optional referral address and an optional referral fee in bps.
 */
@Serializable
data class TONDeDustReferralOptions(
    val referralAddress: String? = null,
    val referralFeeBps: Int? = null,
)
