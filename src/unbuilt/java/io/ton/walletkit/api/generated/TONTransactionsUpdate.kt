package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Streaming update containing new transactions.
 */
@Serializable
public data class TONTransactionsUpdate(
    @Contextual
    val status: TONStreamingUpdateStatus,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress,
    val transactions: List<TONTransaction>,
    @Contextual
    val traceHash: TONHex,
    @Contextual
    val addressBook: Map<String, io.ton.walletkit.api.generated.TONAddressBookEntry>? = null,
    @Contextual
    val metadata: Map<String, io.ton.walletkit.api.generated.TONTransactionAddressMetadataEntry>? = null,
    /**
     * Constant used to differentiate union type. Do not change.
     */
    val type: String = "transactions",
)
