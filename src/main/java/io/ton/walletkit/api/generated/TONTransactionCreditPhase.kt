package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Credit phase details of the transaction
 */
@Serializable
public data class TONTransactionCreditPhase (

    /**
     * Credited amount
     */
    val credit: kotlin.String? = null

)
