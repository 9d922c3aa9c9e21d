package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * TONTransactionStoragePhase model.
 */
@Serializable
public data class TONTransactionStoragePhase(
    val storageFeesCollected: String,
    val statusChange: String? = null
)
