package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/** TON Proof item details. */
@Serializable
public data class TONConnectionRequestTonProofRequestedItem(
    val payload: String,
)
