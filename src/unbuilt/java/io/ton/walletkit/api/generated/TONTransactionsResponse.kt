package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Response containing a list of transactions and address book.
 */
@Serializable
public data class TONTransactionsResponse(
    val transactions: List<TONTransaction>,
    @Contextual
    val addressBook: Map<String, io.ton.walletkit.api.generated.TONAddressBookEntry>,
)
