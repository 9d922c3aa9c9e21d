package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Metadata entry for a single address involved in the transaction
 */
@Serializable
public data class TONTransactionAddressMetadataEntry (

    /**
     * Token information
     */
    val tokenInfo: kotlin.collections.List<io.ton.walletkit.api.generated.TONTransactionTokenInfo>? = null

)
