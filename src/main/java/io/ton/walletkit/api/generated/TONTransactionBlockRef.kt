package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Reference to a block containing the transaction
 */
@Serializable
public data class TONTransactionBlockRef (

    /**
     * Workchain ID
     */
    val workchain: kotlin.Int,

    /**
     * Shard identifier
     */
    val shard: kotlin.String,

    /**
     * Block sequence number
     */
    val seqno: kotlin.Int

)
